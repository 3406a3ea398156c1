/*
 * Shuffles a full deck, gives the first 17 cards to a HandAnalysis and sets the 18th as the
 * opponent's single lead, with the lead flag on. It prints the hand's sorted values and the led
 * value, then each strategy's priority and score. The deal differs on each run because of the
 * shuffle.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;
import com.fenleza.ui.personal.hand.ai.score.ScoreStrategy;
import com.fenleza.ui.personal.hand.strategy.BombStrategy;
import com.fenleza.ui.personal.hand.strategy.BonusStrategy;
import com.fenleza.ui.personal.hand.strategy.LastCardStrategy;
import com.fenleza.ui.personal.hand.strategy.PenaltyStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Example: deals a hand of 17, lets an opponent lead one card, and prints what each strategy
 * makes of answering it.
 */
public class HandExample {

    public static void main(String[] args) {
        List<Card> deck = new ArrayList<Card>(Arrays.asList(DeckUtils.createDeck()));
        Collections.shuffle(deck);
        // Copied into a new list, so the hand is not a view over the deck.
        HandAnalysis analysis = new HandAnalysis(new ArrayList<Card>(deck.subList(0, 17)));
        analysis.setCurrentCards(new ArrayList<Card>(deck.subList(17, 18)));
        analysis.setOpponentLead(true);

        List<Integer> values = new ArrayList<Integer>();
        for (Card c : analysis.getHandCards()) {
            values.add(c.getValue());
        }
        // Sorts a separate list of values, so the hand's own order is left as dealt.
        Collections.sort(values);
        System.out.println("hand " + values + ", opponent leads " + deck.get(17).getValue());
        // The strategies are built only after the current cards and lead flag are set, the same
        // order StrategyTest uses.
        ScoreStrategy[] strategies = {new BombStrategy(analysis), new BonusStrategy(analysis),
                new LastCardStrategy(analysis), new PenaltyStrategy(analysis)};
        for (ScoreStrategy s : strategies) {
            System.out.println(s.getClass().getSimpleName() + ": priority " + s.getPriority()
                    + ", score " + s.evaluate());
        }
    }
}
