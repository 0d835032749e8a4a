/*
 * Binding for a layout whose only view is a media3 PlayerView. The static factories inflate the
 * layout and return its binding, and the subclass supplies the view reference.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.hp.pregnancy.lite.R;

public abstract class ExoPlayerTextureViewBinding extends ViewDataBinding {
  public final PlayerView playerView;

  public ExoPlayerTextureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public static ExoPlayerTextureViewBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExoPlayerTextureViewBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToParent false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return (ExoPlayerTextureViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exo_player_texture_view, null, false, component);
  }
}
