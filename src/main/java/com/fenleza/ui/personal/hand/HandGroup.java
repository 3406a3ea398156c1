/*
 * Holds the RankGroups that form one combination and draws concrete cards from them according to
 * its kind code. selectCards counts only cards whose used flag is clear, drawing through
 * RankGroup.takeCards and firstAvailable, while selectBonusCards ignores that flag and reads
 * through peekCards and getCards. Neither method changes any card's used flag, so repeated calls
 * return the same cards until something else marks them. When the groups cannot fully satisfy the
 * kind, the result is an empty list, never null.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;

import java.util.ArrayList;
import java.util.List;

public class HandGroup {
    /**
     * Kind code set once in the constructor; it decides how many cards each group must supply in
     * both selection methods.
     */
    int kind;
    /**
     * Kept in insertion order; kinds 1 to 3 and 15 read only the first group and call get(0),
     * which throws if no group was added.
     */
    private List<RankGroup> groups = new ArrayList<RankGroup>();
    /**
     * Rank key given at construction; the strategies compare it with thresholds such as 11, 12 and
     * 13.
     */
    private int rank;

    public HandGroup(int rank, int kind) {
        this.rank = rank;
        this.kind = kind;
    }

    public List<RankGroup> getGroups() {
        return groups;
    }

    public void addGroup(RankGroup g) {
        groups.add(g);
    }

    public int getRank() {
        return rank;
    }

    // Picks only cards that are not used yet.
    public List<Card> selectCards() {

        // Kinds 1 to 3 take that many unused cards from the first group; e.g. kind 2 with three
        // unused cards returns the first two in insertion order, and with one unused card returns
        // an empty list.
        List<Card> cards = new ArrayList<Card>();
        switch (kind) {
            case 1: {
                if (groups.get(0).countAvailable() < 1) {
                    cards = new ArrayList<Card>();
                } else {
                    cards = groups.get(0).takeCards(1);
                }
            }
            break;
            case 2: {
                if (groups.get(0).countAvailable() < 2) {
                    cards = new ArrayList<Card>();
                } else {
                    cards = groups.get(0).takeCards(2);
                }
            }
            break;
            case 3: {
                if (groups.get(0).countAvailable() < 3) {
                    cards = new ArrayList<Card>();
                } else {
                    cards = groups.get(0).takeCards(3);
                }
            }
            break;
            // Kind 6 accepts either one group with exactly four unused cards or two groups with
            // exactly one unused card each; a single group with three or five unused cards fails.
            case 6: {
                if (groups.size() == 1 && groups.get(0).countAvailable() == 4) {
                    cards = groups.get(0).takeCards(4);
                } else if (groups.size() == 2
                        && groups.get(0).countAvailable() == 1
                        && groups.get(1).countAvailable() == 1) {

                    cards.add(groups.get(0).firstAvailable());
                    cards.add(groups.get(1).firstAvailable());
                } else {
                    cards = new ArrayList<Card>();
                }
            }
            break;
            // One unused card per group; an exhausted group discards everything gathered so far,
            // so the result is all or nothing.
            case 9: {
                for (RankGroup g : groups) {
                    Card a = g.firstAvailable();
                    if (a == null) {
                        cards = new ArrayList<Card>();
                        break;
                    }
                    cards.add(a);
                }
            }
            break;
            // Same all-or-nothing rule with three unused cards per group; kind 14 below asks for
            // two.
            case 10: {
                for (RankGroup g : groups) {
                    List<Card> three = g.takeCards(3);
                    if (three.size() < 3) {
                        cards = new ArrayList<Card>();
                        break;
                    }
                    cards.addAll(three);
                }
            }
            break;
            case 14: {
                for (RankGroup g : groups) {
                    List<Card> pair = g.takeCards(2);
                    if (pair.size() < 2) {
                        cards = new ArrayList<Card>();
                        break;
                    }
                    cards.addAll(pair);
                }
            }
            break;
            // Kind 15 is only the single-group, exactly-four branch of kind 6.
            case 15: {
                if (groups.size() == 1 && groups.get(0).countAvailable() == 4) {
                    cards = groups.get(0).takeCards(4);
                } else {
                    cards = new ArrayList<Card>();
                }
            }
            break;
            // Other codes, such as 4, 5, 7, 8 and 11 to 13, select nothing.
            default: {
                cards = new ArrayList<Card>();
            }
        }
        return cards;
    }

    // Picks cards whether they are used or not.
    public List<Card> selectBonusCards() {
        // Mirrors selectCards but counts every card in a group whether used or not, so the
        // exact-count checks for kinds 6 and 15 compare the group's full size.
        List<Card> cards = new ArrayList<Card>();
        switch (kind) {
            case 1: {
                if (groups.get(0).countCards() < 1) {
                    cards = new ArrayList<Card>();
                } else {
                    cards = groups.get(0).peekCards(1);
                }
            }
            break;
            case 2: {
                if (groups.get(0).countCards() < 2) {
                    cards = new ArrayList<Card>();
                } else {
                    cards = groups.get(0).peekCards(2);
                }
            }
            break;
            case 3: {
                if (groups.get(0).countCards() < 3) {
                    cards = new ArrayList<Card>();
                } else {
                    cards = groups.get(0).peekCards(3);
                }
            }
            break;
            case 6: {
                if (groups.size() == 1 && groups.get(0).countCards() == 4) {
                    cards = groups.get(0).peekCards(4);
                } else if (groups.size() == 2
                        && groups.get(0).countCards() == 1
                        && groups.get(1).countCards() == 1) {

                    cards.add(groups.get(0).getCards().get(0));
                    cards.add(groups.get(1).getCards().get(0));
                } else {
                    cards = new ArrayList<Card>();
                }
            }
            break;
            // peekCards returns a list of at most the requested size rather than null, so a group
            // with fewer cards adds only what it has and the loop keeps going.
            case 9: {
                for (RankGroup g : groups) {
                    List<Card> one = g.peekCards(1);
                    if (one == null) {
                        cards = new ArrayList<Card>();
                        break;
                    }
                    cards.addAll(one);
                }
            }
            break;
            case 10: {
                for (RankGroup g : groups) {
                    List<Card> three = g.peekCards(3);
                    if (three == null) {
                        cards = new ArrayList<Card>();
                        break;
                    }
                    cards.addAll(three);
                }
            }
            break;
            case 14: {
                for (RankGroup g : groups) {
                    List<Card> pair = g.peekCards(2);
                    if (pair == null) {
                        cards = new ArrayList<Card>();
                        break;
                    }
                    cards.addAll(pair);
                }
            }
            break;
            case 15: {
                if (groups.size() == 1 && groups.get(0).countCards() == 4) {
                    cards = groups.get(0).peekCards(4);
                } else {
                    cards = new ArrayList<Card>();
                }
            }
            break;
            default: {
                cards = new ArrayList<Card>();
            }
        }
        return cards;
    }


}
