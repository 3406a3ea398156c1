package com.fenleza.ui.personal.hand.strategy;

import com.fenleza.ui.personal.hand.HandAnalysis;
import org.junit.Test;

import static com.fenleza.ui.personal.hand.Hands.hand;
import static org.junit.Assert.assertEquals;

public class StrategyTest {

	private static HandAnalysis answering(HandAnalysis analysis, int... current) {
		analysis.setCurrentCards(hand(current));
		analysis.setOpponentLead(true);
		return analysis;
	}

	@Test
	public void bombScoresAPlayNothingLeftCanBeat() {
		assertEquals(15, new BombStrategy(answering(new HandAnalysis(hand(3, 4, 17)), 14)).evaluate());
		// The big joker is still out, so a small joker is no sure winner.
		assertEquals(0, new BombStrategy(answering(new HandAnalysis(hand(3, 4, 16)), 14)).evaluate());
		assertEquals(0, new BombStrategy(answering(new HandAnalysis(hand(16, 17)), 9, 9, 9, 9)).evaluate());
		// Asked again, the pool must not hold each card twice, which would make a triple of 2s.
		BombStrategy again = new BombStrategy(answering(new HandAnalysis(hand(14, 14, 14, 15, 15)), 13, 13, 13));
		assertEquals(15, again.evaluate());
		assertEquals(15, again.evaluate());
	}

	@Test
	public void bonusAddsTheGapToAHighGroup() {
		assertEquals(9, new BonusStrategy(answering(new HandAnalysis(hand(3, 14, 14)), 5, 5)).evaluate());
		assertEquals(1, new BonusStrategy(answering(new HandAnalysis(hand(3, 15)), 3)).evaluate());
		// A straight starts at 10, and a top of 8 leaves no room for a group 5 above it.
		assertEquals(10, new BonusStrategy(answering(
				new HandAnalysis(hand(5, 6, 7, 8, 9, 10)), 4, 5, 6, 7, 8)).evaluate());
	}

	@Test
	public void lastCardWarnsOfLowSinglesAfterAnOpponentsSingle() {
		LastCardStrategy strategy = new LastCardStrategy(answering(new HandAnalysis(hand(3, 4, 10)), 9));
		assertEquals(1, strategy.getPriority());
		assertEquals(-8, strategy.evaluate());
		assertEquals(0, new LastCardStrategy(answering(new HandAnalysis(hand(3, 4, 15)), 9)).evaluate());
		assertEquals(0, new LastCardStrategy(answering(new HandAnalysis(hand(3, 4)), 9, 9)).getPriority());
	}

	@Test
	public void penaltyCountsLowCardsLeftUncovered() {
		// Three low singles, one low pair, one 2 and one three: -10 - 5.
		assertEquals(-15, new PenaltyStrategy(new HandAnalysis(hand(3, 4, 5, 5, 13, 13, 13, 15))).evaluate());
		assertEquals(0, new PenaltyStrategy(new HandAnalysis(hand(3, 16, 17))).evaluate());
		// The small joker covers one single, a three the other, the second three one pair: -5.
		assertEquals(-5, new PenaltyStrategy(new HandAnalysis(hand(5, 5, 6, 6, 13, 13, 13, 14, 14, 14, 16))).evaluate());
		// With every single covered, the three still covers the pair.
		assertEquals(0, new PenaltyStrategy(new HandAnalysis(hand(5, 5, 13, 13, 13, 16))).evaluate());
	}
}
