/*
 * Builds a fixed 54-card array and maps a pattern code to one of the group maps of a HandAnalysis.
 * createDeck fills four runs of 13 cards, one style per run, then two style-5 cards; each card's
 * number is its array index and its value comes from its place in the run. selectGroupMap is a
 * pure lookup that the strategies call with the code HandPatterns returns and the combined card
 * count.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.common.GameConfig;
import com.fenleza.entity.Card;

import java.util.Map;

public class DeckUtils {

    /**
     * Any exception thrown while building stops the fill and is swallowed, so the returned array
     * can hold null slots from the failing index on.
     */
    public static Card[] createDeck() {

        Card[] deck = new Card[54];
        try {
            // Within each run of 13, position 0 gets value 14, position 1 gets 15, and positions 2
            // to 12 get position plus 1 (3 to 13); e.g. index 18 is position 5 of the second run,
            // so its value is 6.
            for (int i = 0; i < 13; i++) {
                Card card = new Card(GameConfig.context);
                card.setStyle(4);
                card.setNumber(i);
                if (i == 0) {
                    card.setValue(i + 14);
                } else if (i == 1) {
                    card.setValue(i + 14);
                } else {
                    card.setValue(i + 1);
                }
                deck[i] = card;
            }
            for (int i = 13; i < 26; i++) {
                Card card = new Card(GameConfig.context);
                card.setStyle(3);
                card.setNumber(i);
                if (i == 13) {
                    card.setValue((i - 13) + 14);
                } else if (i == 14) {
                    card.setValue(15);
                } else {
                    card.setValue((i - 13) + 1);
                }
                deck[i] = card;
            }
            for (int i = 26; i < 39; i++) {
                Card card = new Card(GameConfig.context);
                card.setStyle(2);
                card.setNumber(i);
                if (i == 26) {
                    card.setValue((i - 26) + 14);
                } else if (i == 27) {
                    card.setValue(15);
                } else {
                    card.setValue((i - 26) + 1);
                }
                deck[i] = card;
            }
            for (int i = 39; i < 52; i++) {
                Card card = new Card(GameConfig.context);
                card.setStyle(1);
                card.setNumber(i);
                if (i == 39) {
                    card.setValue((i - 39) + 14);
                } else if (i == 40) {
                    card.setValue(15);
                } else {
                    card.setValue((i - 39) + 1);
                }
                deck[i] = card;
            }
            // Indexes 52 and 53 get values 16 and 17, above every value in the four runs.
            for (int i = 52; i < 54; i++) {
                Card card = new Card(GameConfig.context);
                card.setStyle(5);
                card.setNumber(i);
                card.setValue((i - 52) + 16);
                deck[i] = card;
            }
        } catch (Exception e) {

        }
        return deck;
    }
    /**
     * Returns null for codes with no case, such as 0 or 15, and also when the keyed straight or
     * chain entry is absent; callers look up the returned map's keys by card value.
     */
    public static Map<Integer, HandGroup> selectGroupMap(HandAnalysis analysis, int cardCount, int curPattern) {

        Map<Integer, HandGroup> selectMap = null;

        switch (curPattern) {
            case 1: {
                selectMap = analysis.getSingleGroups();
            } break;
            case 2: {
                selectMap = analysis.getPairGroups();
            } break;
            case 3:
            case 4:
            case 5:
            {
                selectMap = analysis.getThreeGroups();
            } break;
            case 6:
            case 13:
            {
                selectMap = analysis.getFourGroups();
            } break;
            case 7:
            case 8:
            {
                selectMap = analysis.getMixedGroups();
            } break;

            // Straights are keyed by the total card count, while the chain maps below are keyed by
            // the group count; e.g. 12 cards under code 11 look up key 3 (12 / 4), and under code
            // 14 key 6.
            case 9: {
                selectMap = analysis.getStraightGroups().get(cardCount);
            } break;
            case 10: {
                selectMap = analysis.getChainGroups().get(cardCount / 3);
            } break;
            case 11: {
                selectMap = analysis.getChainGroups().get(cardCount / 4);
            } break;
            case 12: {
                selectMap = analysis.getChainGroups().get(cardCount / 5);
            } break;
            case 14: {
                selectMap = analysis.getPairChainGroups().get(cardCount / 2);
            } break;
            default:
                break;
        }
        return selectMap;
    }
}
