/*
 * Holds one reel page's views, found once by id when the binding is built: a PlayerView for video,
 * image views, a toggle and two text views. Playback, clicks and text are left to whoever owns the
 * page.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.gardavan.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding of item_reel_view_pager: one reel page. It has no variables, so nothing is ever pending. */
public class ItemReelViewPagerBinding extends PlainBinding {
    /**
     * Only the view is held here; a player has to be attached to it by the caller before anything
     * plays.
     */
    @NonNull
    public final PlayerView exoPlayerView;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatTextView txtWebUrl;

    public ItemReelViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        exoPlayerView = root.findViewById(R.id.exoPlayerView);
        imgVideo = root.findViewById(R.id.imgVideo);
        imgClose = root.findViewById(R.id.imgClose);
        toggleButton = root.findViewById(R.id.toggleButton);
        txtTitle = root.findViewById(R.id.txtTitle);
        txtWebUrl = root.findViewById(R.id.txtWebUrl);
    }
}
