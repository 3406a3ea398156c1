package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;

import java.util.Arrays;
import java.util.List;

public class HandPatterns {

    /**
     * The play's pattern code, in any card order, 0 for cards that make no play: 1 single, 2 pair,
     * 3 triple, 4 triple + one card, 5 triple + pair, 6 four of a value, 7 four + two cards, 8
     * four + two pairs, 9 straight of 5+, 10 chain of 2+ triples, 11 chain + as many cards, 12
     * chain + as many pairs, 13 the two jokers, 14 chain of 3+ pairs. Runs lie within 3..14.
     */
    public static int getPattern(List<Card> cards) {
        int[] counts = countValues(cards);
        int size = cards.size();
        int most = 0;
        int pairs = 0;
        for (int count : counts) {
            most = Math.max(most, count);
            pairs = (count == 2) ? pairs + 1 : pairs;
        }
        if (size == 2 && counts[16] == 1 && counts[17] == 1) {
            return 13;
        }
        if (size == most) {
            return (size == 4) ? 6 : size;
        }
        if (most == 3 && size == 4) {
            return 4;
        }
        if (most == 3 && size == 5 && pairs == 1) {
            return 5;
        }
        if (most == 4 && size == 6) {
            return 7;
        }
        if (most == 4 && size == 8 && pairs == 2) {
            return 8;
        }
        if (most == 1 && size >= 5 && longestRun(counts, 1) == size) {
            return 9;
        }
        if (most == 2 && size >= 6 && longestRun(counts, 2) * 2 == size) {
            return 14;
        }
        int triples = longestRun(counts, 3);
        if (triples >= 2 && triples * 3 == size) {
            return 10;
        }
        if (triples >= 2 && triples * 4 == size) {
            return 11;
        }
        if (triples >= 2 && triples * 5 == size && pairs == triples) {
            return 12;
        }
        return 0;
    }

    /**
     * The indexes of the deck's cards whose number is not among numbers.
     */
    public static int[] cardIndexes(int[] numbers, Card[] deck) {
        int[] indexes = new int[deck.length];
        int count = 0;
        for (int i = 0; i < deck.length; i++) {
            boolean held = false;
            for (int number : numbers) {
                held = held || deck[i].getNumber() == number;
            }
            if (!held) {
                indexes[count++] = i;
            }
        }
        return Arrays.copyOf(indexes, count);
    }

    // How many cards of each value 0..17 the list holds.
    static int[] countValues(List<Card> cards) {
        int[] counts = new int[18];
        for (Card c : cards) {
            counts[c.getValue()]++;
        }
        return counts;
    }

    // The longest run of consecutive values within 3..14 held at least width times each.
    private static int longestRun(int[] counts, int width) {
        int longest = 0;
        int length = 0;
        for (int value = 3; value <= 14; value++) {
            length = (counts[value] >= width) ? length + 1 : 0;
            longest = Math.max(longest, length);
        }
        return longest;
    }
}
