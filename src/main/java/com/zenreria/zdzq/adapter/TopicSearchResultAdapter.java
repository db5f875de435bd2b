/*
 * Search variant of TopicAdapter that keeps the query and paints its first match in each title
 * red.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.zenreria.zdzq.entity.Topic;

import java.util.List;

/**
 * Topic rows of a search, with the searched word marked in each title.
 */
public class TopicSearchResultAdapter extends TopicAdapter {
    private String query = "";

    public TopicSearchResultAdapter(Context context) {
        super(context);
    }

    public void setResults(List<Topic> results, String query) {
        // The query is stored before setTopics, because the redraw that setTopics triggers reads
        // it in title.
        this.query = query;
        setTopics(results);
    }

    @Override
    protected CharSequence title(Topic topic) {
        SpannableString title = new SpannableString(topic.getTitle());
        // Only the first match is marked, and the match is case sensitive: query ab in title abab
        // colours characters 0 to 2. indexOf gives 0 for an empty query, so the isEmpty test is
        // what keeps an empty search from adding a span.
        int start = topic.getTitle().indexOf(query);
        if (start >= 0 && !query.isEmpty()) {
            title.setSpan(new ForegroundColorSpan(Color.RED), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return title;
    }
}
