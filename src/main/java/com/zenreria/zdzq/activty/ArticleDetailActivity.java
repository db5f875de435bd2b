/*
 * Opens an article screen from a title and a content string passed as intent extras.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.ad.AdActivity;

/**
 * Shows one article: its title and content, with a back button.
 */
public class ArticleDetailActivity extends AdActivity {

    /**
     * The extra keys title and content must match the ones onInitView reads back.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // No binding type is given, so the layout is set here before its views are looked up.
        setContentView(R.layout.activity_article_detail);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
