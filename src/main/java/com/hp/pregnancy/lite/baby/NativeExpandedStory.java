/*
 * Shows one story passed in the launching Intent under the "nativeExpandedStory" extra. onCreate
 * reads the serialized StoryModel and hands it to bindStory, which fills the title, image,
 * description and call-to-action views. onClick later reads the same story field to open
 * WebViewScreen with the story's click URL and title, or finishes the activity from the close
 * button.
 */
package com.hp.pregnancy.lite.baby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.profile.WebViewScreen;
import com.hp.pregnancy.model.StoryModel;

import unnamed.ClickableScreen;
import unnamed.NativeExpandedStoryBinding;
import unnamed.ku;
import unnamed.uo;

/**
 * Expanded view of Native Stories.
 */
public class NativeExpandedStory extends PregnancyActivity implements ClickableScreen{

    private StoryModel story;
    private NativeExpandedStoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (NativeExpandedStoryBinding) ku.a(this, R.layout.native_expanded_storyy);

        //get the current story
        if(getIntent().hasExtra("nativeExpandedStory")) {
            // If the extra is absent, story stays null and bindStory leaves every view untouched,
            // with no click listeners set.
            story = (StoryModel) getIntent().getSerializableExtra("nativeExpandedStory");
        }
        bindStory(story);
    }

    /**
     * method updates the story object's value to respective views
     */
    private void bindStory(StoryModel story) {
        if(story != null) {
            binding.titleView.setText(story.getTitle());

            uo.a(this).a(story.getExpandedUri()).a(binding.imageView);

            // The stored description holds literal backslash-n pairs; turning them into real
            // newlines lets the TextView break lines, so "Week one\nRest" shows as two lines.
            String desc = story.getDesc().replace("\\n","\n");
            binding.descView.setText(desc);
            binding.ctaButton.setText(story.getCallToAction());

            // The button shows only for a non-empty call-to-action text; otherwise GONE hides it
            // and frees its layout space.
            if(!story.getCallToAction().equals("")){
                binding.ctaButton.setVisibility(View.VISIBLE);
            }else {
                binding.ctaButton.setVisibility(View.GONE);
            }

            binding.ctaButton.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);
            // Raising the close button in its parent's drawing order keeps sibling views drawn
            // later from covering it.
            binding.closeButton.bringToFront();
        }
    }

    @Override
    public void onClick(View v) {

        // The base class handles the click first, then the view id picks the action below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.call_to_action) {
            Intent intent = new Intent(this, WebViewScreen.class);
            intent.putExtra("filename", "NativeExpandedStory");
            // The URL and title come from the story bound in onCreate and reach WebViewScreen as
            // the "url" and "title" extras.
            intent.putExtra("url", story.getExpClickURL());
            intent.putExtra("title", story.getTitle());
            startActivity(intent);
        }else if (id == R.id.iv_close) {
            finish();
        }

    }
}
