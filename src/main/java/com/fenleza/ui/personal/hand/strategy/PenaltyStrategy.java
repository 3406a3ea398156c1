/*
 * Penalises a play that would leave low singles and pairs without enough high cards or three
 * groups to cover them. evaluate rebuilds a HandAnalysis from the unused cards and counts singles
 * ranked below 13 and pairs ranked below 11 that still have unused cards. It offsets the singles
 * first with available cards valued 15 to 17, then with three groups, and any surplus three groups
 * cancel pairs.
 */
package com.fenleza.ui.personal.hand.strategy;

import com.fenleza.entity.Card;
import com.fenleza.ui.personal.hand.HandAnalysis;
import com.fenleza.ui.personal.hand.HandGroup;
import com.fenleza.ui.personal.hand.RankGroup;
import com.fenleza.ui.personal.hand.ai.score.ScoreStrategy;

import java.util.ArrayList;
import java.util.List;

public class PenaltyStrategy implements ScoreStrategy {

	HandAnalysis analysis = null;
	HandAnalysis simulated = null;

	public PenaltyStrategy(HandAnalysis analysis) {
		this.analysis = analysis;
	}

	@Override
	public int evaluate() {
		int score = 0;
		List<Card> cards = new ArrayList<Card>();

		for (RankGroup rank : analysis.getRankGroups().values()) {
			for (Card c : rank.getCards()) {
				if (!c.isUsed()) {
					cards.add(c);
				}
			}
		}
		simulated = new HandAnalysis(cards);

		simulated.setRole(analysis.getRole());

		simulated.setCurrentCards(analysis.getCurrentCards());
		simulated.setAttachedCards(analysis.getAttachedCards());

		int lowSingleCount = 0;
		int lowPairCount = 0;

		for (HandGroup h : simulated.getSingleGroups().values()) {
			if (h.selectCards().size() != 0 && h.getRank() < 13) {
				lowSingleCount++;
			}
		}

		for (HandGroup h : simulated.getPairGroups().values()) {
			if (h.selectCards().size() != 0 && h.getRank() < 11) {
				lowPairCount++;
			}
		}

		if ((lowSingleCount + lowPairCount) != 0) {

			int threeCount = 0;
			for (HandGroup h : simulated.getThreeGroups().values()) {

				threeCount = (h.selectCards().size() != 0) ? threeCount + 1
						: threeCount;
			}

			// A three group under key 15 is not counted in threeCount.
			if (simulated.getThreeGroups().get(15) != null) {
				threeCount = threeCount - 1;
			}

			// winCount is 1 if any value-15 card is unused, plus every unused card at 16 and 17;
			// e.g. one unused card at each of 15, 16 and 17 gives 3.
			int winCount = 0;
			if (simulated.getRankGroups().containsKey(15)
					&& simulated.getRankGroups().get(15)
							.countAvailable() > 0) {
				winCount = 1;
			}
			if (simulated.getRankGroups().containsKey(16)) {
				winCount += simulated
						.getRankGroups()
						.get(16)
						.countAvailable();
			}
			if (simulated.getRankGroups().containsKey(17)) {
				winCount += simulated.getRankGroups()
						.get(17).countAvailable();
			}
			int penalty = 0;

			if (winCount >= lowSingleCount) {
				winCount = winCount - lowSingleCount;
			} else {
				penalty = lowSingleCount - winCount;
			}

			// Three groups cover uncovered singles first and any surplus lowers lowPairCount; e.g.
			// penalty 1 and threeCount 3 leave penalty 0 and two fewer low pairs.
			if (penalty > 0 || threeCount > 0) {
				if (penalty >= threeCount) {
					penalty = penalty - threeCount;
				} else {
					lowPairCount = lowPairCount - (threeCount - penalty);
					penalty = 0;
				}
			}

			// Clamped so that surplus three groups cannot turn the pair penalty into a bonus.
			if (lowPairCount < 0) {
				lowPairCount = 0;
			}

			// Scores -10 per single left uncovered and -5 per pair. E.g. 3 low singles, 1 low
			// pair, winCount 1 and threeCount 1: penalty 2, minus 1 for the three, gives -10 - 5 =
			// -15.
			if (penalty > 0 || lowPairCount > 0) {
				score = penalty * (-10) + lowPairCount * (-5);
			}
		}

		return score;
	}

	@Override
	public List<Card> getSuggestedCards() {
		return null;
	}

	@Override
	public int getPriority() {
		return 1;
	}

}
