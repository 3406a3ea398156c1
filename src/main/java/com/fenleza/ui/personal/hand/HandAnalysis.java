/*
 * Indexes a hand once, at construction. Cards are bucketed by value into RankGroups, and each
 * bucket is wrapped into HandGroups by kind: every value as a single, values held at least twice
 * and three times as pairs and triples, and values held exactly four times as a four (kind 6) and
 * a mixed group (kind 15). The two jokers add a four entry, and runs of singles, triples and pairs
 * are built over values 3..14. The remaining fields (current cards, attached cards, role, opponent
 * lead) are only stored here for callers to set and read.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Index of a hand: its cards by value, and every group a play can be made from. The groups hold
 * the hand's own cards, so used flags set later are seen by selectCards.
 */
public class HandAnalysis {
    private List<Card> handCards;
    /**
     * One RankGroup per distinct value, keyed by that value; every HandGroup is built from these.
     */
    private Map<Integer, RankGroup> rankGroups = new HashMap<Integer, RankGroup>();
    private Map<Integer, HandGroup> singleGroups = new HashMap<Integer, HandGroup>();
    private Map<Integer, HandGroup> pairGroups = new HashMap<Integer, HandGroup>();
    private Map<Integer, HandGroup> threeGroups = new HashMap<Integer, HandGroup>();
    private Map<Integer, HandGroup> fourGroups = new HashMap<Integer, HandGroup>();
    /**
     * Same keys as the true fours, but without the joker pair.
     */
    private Map<Integer, HandGroup> mixedGroups = new HashMap<Integer, HandGroup>();
    /**
     * Outer key is the run length, inner key the top value; the chain maps below use the same
     * layout.
     */
    private Map<Integer, Map<Integer, HandGroup>> straightGroups = new HashMap<Integer, Map<Integer, HandGroup>>();
    private Map<Integer, Map<Integer, HandGroup>> chainGroups = new HashMap<Integer, Map<Integer, HandGroup>>();
    private Map<Integer, Map<Integer, HandGroup>> pairChainGroups = new HashMap<Integer, Map<Integer, HandGroup>>();
    private List<Card> currentCards;
    private List<Card> attachedCards;
    private int role;
    private boolean opponentLead;

    public HandAnalysis(List<Card> cards) {
        this.handCards = cards;
        for (Card c : cards) {
            // The first card of a value creates its bucket, and later cards of that value join it.
            if (!rankGroups.containsKey(c.getValue())) {
                rankGroups.put(c.getValue(), new RankGroup(c.getValue()));
            }
            rankGroups.get(c.getValue()).addCard(c);
        }
        for (RankGroup g : rankGroups.values()) {
            int count = g.countCards();
            // Every value gets a single, jokers and 2s included.
            addGroup(singleGroups, g, 1);
            if (count >= 2) {
                addGroup(pairGroups, g, 2);
            }
            if (count >= 3) {
                addGroup(threeGroups, g, 3);
            }
            if (count == 4) {
                addGroup(fourGroups, g, 6);
                addGroup(mixedGroups, g, 15);
            }
        }
        // Both jokers make kind 6 in its two-group form, under the big joker's value.
        if (rankGroups.containsKey(16) && rankGroups.containsKey(17)) {
            HandGroup jokers = new HandGroup(17, 6);
            jokers.addGroup(rankGroups.get(16));
            jokers.addGroup(rankGroups.get(17));
            // Filed among the fours under key 17; CardMatcher stops its scan of fours at 15, so
            // this entry is never offered as a bigger four.
            fourGroups.put(17, jokers);
        }
        // Straights take one card a rank over at least five ranks, chains of triples three cards a
        // rank over at least two ranks, and pair chains two cards a rank over at least three
        // ranks.
        addRuns(straightGroups, 9, 1, 5);
        addRuns(chainGroups, 10, 3, 2);
        addRuns(pairChainGroups, 14, 2, 3);
    }

    /**
     * Wraps exactly one bucket; each value is visited once, so the put never replaces an earlier
     * group.
     */
    private void addGroup(Map<Integer, HandGroup> map, RankGroup g, int kind) {
        HandGroup group = new HandGroup(g.getValue(), kind);
        group.addGroup(g);
        map.put(g.getValue(), group);
    }

    /**
     * Fills runs with every length from minLength to 12, each keyed by its top value, over values
     * 3..14 with at least width cards a rank. A length the hand has no run of gets an empty map.
     */
    private void addRuns(Map<Integer, Map<Integer, HandGroup>> runs, int kind, int width, int minLength) {
        for (int length = minLength; length <= 12; length++) {
            Map<Integer, HandGroup> byTop = new HashMap<Integer, HandGroup>();
            // The lowest top is length + 2, so the lowest run starts at 3: length 5 starts at top
            // 7 (3..7), and length 12 only has top 14 (3..14).
            for (int top = length + 2; top <= 14; top++) {
                HandGroup run = new HandGroup(top, kind);
                // The run != null test ends the walk at the first missing or too-thin rank, and
                // the run is dropped.
                for (int value = top - length + 1; value <= top && run != null; value++) {
                    RankGroup g = rankGroups.get(value);
                    if (g == null || g.countCards() < width) {
                        run = null;
                    } else {
                        run.addGroup(g);
                    }
                }
                if (run != null) {
                    byTop.put(top, run);
                }
            }
            // Stored even when empty, so get(length) is non-null for every length from minLength
            // to 12, and null outside that range.
            runs.put(length, byTop);
        }
    }

    /**
     * This is the list given to the constructor; the groups are not rebuilt if it changes later.
     */
    public List<Card> getHandCards() {
        return handCards;
    }

    public Map<Integer, RankGroup> getRankGroups() {
        return rankGroups;
    }

    public Map<Integer, HandGroup> getSingleGroups() {
        return singleGroups;
    }

    public Map<Integer, HandGroup> getPairGroups() {
        return pairGroups;
    }

    public Map<Integer, HandGroup> getThreeGroups() {
        return threeGroups;
    }

    public Map<Integer, HandGroup> getFourGroups() {
        return fourGroups;
    }

    public Map<Integer, HandGroup> getMixedGroups() {
        return mixedGroups;
    }

    public Map<Integer, Map<Integer, HandGroup>> getStraightGroups() {
        return straightGroups;
    }

    public Map<Integer, Map<Integer, HandGroup>> getChainGroups() {
        return chainGroups;
    }

    public Map<Integer, Map<Integer, HandGroup>> getPairChainGroups() {
        return pairChainGroups;
    }

    public List<Card> getCurrentCards() {
        return currentCards;
    }

    /**
     * Only stored; the group maps are not rebuilt from it.
     */
    public void setCurrentCards(List<Card> currentCards) {
        this.currentCards = currentCards;
    }

    public List<Card> getAttachedCards() {
        return attachedCards;
    }

    public void setAttachedCards(List<Card> attachedCards) {
        this.attachedCards = attachedCards;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isOpponentLead() {
        return opponentLead;
    }

    public void setOpponentLead(boolean opponentLead) {
        this.opponentLead = opponentLead;
    }
}
