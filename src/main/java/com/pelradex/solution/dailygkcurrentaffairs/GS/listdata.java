package com.pelradex.solution.dailygkcurrentaffairs.GS;

/**
 * One feed item as SequnceData reads it from the RSS: its title, its pubDate and its HTML text.
 */
public class listdata {
    private String headlines;
    private String date;
    private String description;

    public String getHeadlines() {
        return headlines;
    }

    public void setHeadlines(String headlines) {
        this.headlines = headlines;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
