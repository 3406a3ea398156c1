package com.fenleza.ui.personal.hand.ai.score;

import com.fenleza.entity.Card;

import java.util.List;

/**
 * How good a reply looks to the AI: a priority, a score and, where a strategy has them, the cards
 * it suggests.
 */
public interface ScoreStrategy {

	int getPriority();

	int evaluate();

	List<Card> getSuggestedCards();
}
