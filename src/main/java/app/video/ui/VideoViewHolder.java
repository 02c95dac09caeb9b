/*
 * Builds the ItemBinding for a video row by finding eleven required child views in a fixed order
 * and failing with a NullPointerException that names the first missing one. On success it also
 * gives the owning PlayerAdapter a new DatabaseHelper, which the adapter then uses for favorite
 * lookups when rows are bound.
 */
package app.video.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.melvalia.video.tiki.moj.snack.R;

import app.snack.db.DatabaseHelper;

import databinding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        /**
         * The adapter is used only for its context and to swap its downloadHelper, so after the
         * first holder the adapter uses the helper made by the most recent one.
         */
        public VideoViewHolder(PlayerAdapter playerAdapter, View view) {
            super(view);
            // missingId is set just before each lookup, so a null result falls through the nested
            // ifs to the single throw with that view's ID; if btn_report is absent, for example,
            // missingId already holds R.id.btn_report and its name ends up in the message.
            int missingId = R.id.btn_download;
            RelativeLayout btnDownload = (RelativeLayout) ViewFinder.findById(view, R.id.btn_download);
            if (btnDownload != null) {
                missingId = R.id.btn_favorite;
                RelativeLayout btnFavorite = (RelativeLayout) ViewFinder.findById(view, R.id.btn_favorite);
                if (btnFavorite != null) {
                    missingId = R.id.btn_report;
                    RelativeLayout btnReport = (RelativeLayout) ViewFinder.findById(view, R.id.btn_report);
                    if (btnReport != null) {
                        missingId = R.id.btn_user;
                        RelativeLayout btnUser = (RelativeLayout) ViewFinder.findById(view, R.id.btn_user);
                        if (btnUser != null) {
                            missingId = R.id.btn_wtsp;
                            RelativeLayout btnWtsp = (RelativeLayout) ViewFinder.findById(view, R.id.btn_wtsp);
                            if (btnWtsp != null) {
                                missingId = R.id.download_progress;
                                ProgressBar downloadProgress = (ProgressBar) ViewFinder.findById(view, R.id.download_progress);
                                if (downloadProgress != null) {
                                    missingId = R.id.img_download;
                                    ImageView imgDownload = (ImageView) ViewFinder.findById(view, R.id.img_download);
                                    if (imgDownload != null) {
                                        missingId = R.id.img_favorite;
                                        ImageView imgFavorite = (ImageView) ViewFinder.findById(view, R.id.img_favorite);
                                        if (imgFavorite != null) {
                                            missingId = R.id.songname;
                                            TextView songname = (TextView) ViewFinder.findById(view, R.id.songname);
                                            if (songname != null) {
                                                missingId = R.id.txt_download;
                                                TextView txtDownload = (TextView) ViewFinder.findById(view, R.id.txt_download);
                                                if (txtDownload != null) {
                                                    missingId = R.id.videoplayer;
                                                    // The player must be a JzvdStd, since PlayerAdapter
                                                    // calls setUp on it and loads a poster into its
                                                    // posterImageView.
                                                    JzvdStd videoplayer = (JzvdStd) ViewFinder.findById(view, R.id.videoplayer);
                                                    if (videoplayer != null) {
                                                        // The root must be a RelativeLayout, or this cast
                                                        // throws ClassCastException before any binding is
                                                        // built.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        this.binding = new ItemBinding(btnDownload, btnFavorite, btnReport, btnUser, btnWtsp, downloadProgress, imgDownload, imgFavorite, songname, txtDownload, videoplayer);
                                                        Context context = playerAdapter.context;
                                                        playerAdapter.downloadHelper = new DatabaseHelper(context);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric ID into
            // its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
