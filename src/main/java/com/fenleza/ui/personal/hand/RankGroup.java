/*
 * Collects cards that share one value and answers queries about them in insertion order, either
 * over all cards or only over those whose used flag is clear. None of its methods changes that
 * flag.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;

import java.util.ArrayList;
import java.util.List;

public class RankGroup {
    private List<Card> cards = new ArrayList<Card>();
    private int value;

    public RankGroup(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns up to count unused cards from the front of the list; fewer come back when not enough
     * are unused, e.g. count 3 with two unused cards gives two.
     */
    public List<Card> takeCards(int count) {
        List<Card> list = new ArrayList<Card>();

        for (Card c : cards) {
            if (!c.isUsed()) {
                list.add(c);
            }
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    /**
     * Accepts a card only when its value equals this group's value; otherwise it returns false and
     * leaves the list unchanged.
     */
    public boolean addCard(Card c) {
        boolean inserted = false;
        if (c.getValue() == value) {
            cards.add(c);
            inserted = true;
        }
        return inserted;
    }

    public List<Card> getCards() {
        return cards;
    }

    public List<Card> peekCards(int count) {
        List<Card> list = new ArrayList<Card>();

        for (Card c : cards) {
            list.add(c);
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    public int countCards() {
        return cards.size();
    }

    public int countAvailable() {
        int available = 0;
        for (Card c : cards) {
            if (!c.isUsed()) {
                available++;
            }
        }
        return available;
    }

    public Card firstAvailable() {
        for (Card c : cards) {
            if (!c.isUsed()) {
                return c;
            }
        }
        return null;
    }


}
