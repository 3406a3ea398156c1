/*
 * Serializable holder for state tied to a seat number: its cards, last played cards, score, bid,
 * labels, counters and flags. It has plain getters and setters with no checks and no derived
 * values.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PlayState implements Serializable {
    private List<Card> cards;
    public List<Card> getCards() {
        return cards;
    }
    private int seat;
    public void setSeat(int seat) {
        this.seat = seat;
    }
    private long timestamp = 0;
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    private int score;
    /**
     * Boxed so that it stays null until setBid is called; callers that unbox getBid must handle
     * that.
     */
    private Integer bid;

    public void setBid(Integer bid) {
        this.bid = bid;
    }
    private boolean finished;

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Stores the caller's list reference as given, so later changes made through that list show
     * through here; setLastPlayed and setLabels behave the same way.
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    private Map<Integer, String> labels;
    private int bonus = 0;

    public void setLabels(Map<Integer, String> labels) {
        this.labels = labels;
    }
    private int count;
    /**
     * Defaults to 1, as do minCount, weight and extra; timestamp and bonus start at 0, and the
     * other fields take Java's zero values.
     */
    private int maxCount = 1;

    public void setActive(boolean active) {
        this.active = active;
    }
    private int minCount = 1;
    private List<Card> lastPlayed;

    public int getSeat() {
        return seat;
    }

    public void setLastPlayed(List<Card> lastPlayed) {
        this.lastPlayed = lastPlayed;
    }
    private int flags = 0;
    private int weight = 1;

    public void setCount(int count) {
        this.count = count;
    }
    private int limit = 1;
    private int level = 0;

    public List<Card> getLastPlayed() {
        return lastPlayed;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCount() {
        return count;
    }
    private double rate = 0;
    private boolean active;

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    /**
     * The final accessors for counts, weight, extra and timestamp cannot be overridden, so a
     * subclass cannot change how these fields are read or written.
     */
    public final void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public boolean isActive() {
        return active;
    }
    private int extra = 1;

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public Integer getBid() {
        return bid;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public Map<Integer, String> getLabels() {
        return labels;
    }

    public final void setExtra(int extra) {
        this.extra = extra;
    }

    public int getScore() {
        return score;
    }

    public int getBonus() {
        return bonus;
    }

    public final int getMinCount() {
        return minCount;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getWeight() {
        return weight;
    }

    public final int getExtra() {
        return extra;
    }

}
