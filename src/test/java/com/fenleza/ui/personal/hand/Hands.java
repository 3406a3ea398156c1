package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a hand of the given values, each card taken from one fresh deck.
 */
public class Hands {

    public static List<Card> hand(int... values) {
        Card[] deck = DeckUtils.createDeck();
        List<Card> cards = new ArrayList<Card>();
        for (int value : values) {
            for (Card c : deck) {
                if (c.getValue() == value && !cards.contains(c)) {
                    cards.add(c);
                    break;
                }
            }
        }
        return cards;
    }
}
