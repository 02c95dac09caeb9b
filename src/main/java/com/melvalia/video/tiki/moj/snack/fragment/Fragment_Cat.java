/*
 * Shows a vertical list of video categories with pull-to-refresh, a retry button and a poster.
 * onCreateView inflates the layout, looks up each required child view and builds a
 * CategoryLayoutBinding from them. If a view is missing, it throws a NullPointerException that
 * names that view. The list is fetched through loadCategories only while the categories list is
 * empty, so a recreated view reuses data kept in the fragment. loadCategories clears the list,
 * shows the refresh spinner and enqueues an asynchronous request whose callback is built with this
 * fragment.
 */
package com.melvalia.video.tiki.moj.snack.fragment;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;

import views.ViewFinder;

import app.video.VideoActionHandler;

import java.util.ArrayList;

import app.video.ui.SectionAdapter;
import app.video.ui.ApiCallback;

import bindings.CategoryLayoutBinding;

import app.listeners.CatActionListener;

import api.ApiClient;
import api.ApiRequest;

public class Fragment_Cat extends Fragment {

    /**
     * Raw list handed to the SectionAdapter. It lives in the fragment rather than the view, so
     * categories fetched earlier are still there when onCreateView runs again.
     */
    public ArrayList categories = new ArrayList();

    /**
     * Set in onCreateView. loadCategories dereferences it, so that method must not run before the
     * view is created.
     */
    public CategoryLayoutBinding binding;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout and bind its views
        View view = layoutInflater.inflate(R.layout.fragment_video_category, viewGroup, false);
        // id always holds the view about to be looked up, so when a lookup returns null, the code
        // after the nested checks can name exactly that view in its error.
        int id = R.id.bottom_progressbar;
        ProgressBar progressBar = ViewFinder.findChildViewById(view, R.id.bottom_progressbar);
        if (progressBar != null) {
            id = R.id.btn_retry;
            TextView btnRetry = ViewFinder.findChildViewById(view, R.id.btn_retry);
            if (btnRetry != null) {
                id = R.id.dialogue_title;
                TextView dialogueTitle = ViewFinder.findChildViewById(view, R.id.dialogue_title);
                if (dialogueTitle != null) {
                    id = R.id.novideo;
                    LinearLayout noVideo = ViewFinder.findChildViewById(view, R.id.novideo);
                    if (noVideo != null) {
                        id = R.id.poster;
                        ImageView poster = ViewFinder.findChildViewById(view, R.id.poster);
                        if (poster != null) {
                            id = R.id.poster_content;
                            ConstraintLayout posterContent = ViewFinder.findChildViewById(view, R.id.poster_content);
                            if (posterContent != null) {
                                id = R.id.recyclerview;
                                RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recyclerview);
                                if (recyclerView != null) {
                                    id = R.id.swipeRefreshLayout;
                                    SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(view, R.id.swipeRefreshLayout);
                                    if (swipeRefresh != null) {
                                        // Every required view was found. The root is cast to
                                        // RelativeLayout, so the layout's root element must be
                                        // one.
                                        CategoryLayoutBinding binder = new CategoryLayoutBinding(
                                                (RelativeLayout)view,
                                                progressBar,
                                                btnRetry,
                                                dialogueTitle,
                                                noVideo,
                                                poster,
                                                posterContent,
                                                recyclerView,
                                                swipeRefresh
                                        );
                                        this.binding = binder;
                                        RelativeLayout binderRoot = binder.rootView;
                                        // Retry and poster each get a CatActionListener built with
                                        // this fragment, with 0 and 1 respectively; that
                                        // listener's code decides what each click does.
                                        binding.btnRetry.setOnClickListener(new CatActionListener(this, 0));
                                        binding.poster.setOnClickListener(new CatActionListener(this, 1));
                                        binding.novideo.setVisibility(View.GONE);

                                        requireContext();
                                        // Items stack vertically in normal order, unlike the paged
                                        // feed elsewhere.
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
                                        binding.recyclerview.setLayoutManager(layoutManager);

                                        // Set up the Adapter
                                        SectionAdapter adapter = new SectionAdapter(requireContext(), categories);

                                        // Setup SwipeRefresh
                                        binding.swipeRefreshLayout.setOnRefreshListener(new VideoActionHandler(this, 22));

                                        // Apply Adapter + Load Data
                                        binding.recyclerview.setAdapter(adapter);

                                        // The adapter wraps this same categories object, so the
                                        // fetch only runs when nothing is held yet; otherwise
                                        // existing entries are shown straight away.
                                        if (categories.isEmpty()) {
                                            loadCategories();
                                        } else {
                                            binding.recyclerview.setAdapter(adapter);
                                        }

                                        // Keeps nested scrolling on so the list cooperates with
                                        // the SwipeRefreshLayout parent.
                                        binding.recyclerview.setNestedScrollingEnabled(true);

                                        // Returns the binding's root, which is the same object as
                                        // the inflated view.
                                        return binderRoot;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing; view is never returned half bound.
        String missingId = view.getResources().getResourceName(id);
        // getResourceName gives the package:type/name form of the id, so the message names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void loadCategories() {
        try {
            // The guard sits in a try, so a failure while clearing still lets the spinner and
            // request below run.
            if (!categories.isEmpty()) {
                categories.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner stays on until something turns it off; nothing below does, so that is left
        // to the callback or other code.
        binding.swipeRefreshLayout.setRefreshing(true);

        ApiRequest apiInterface = (ApiRequest) ApiClient.getInstance().getService();
        // The endpoint path is stored Base64-encoded with the URL-safe alphabet and no padding or
        // wrapping. It is decoded at call time, and new String uses the platform default charset.
        String url =   new String(Base64.decode(AppData.callcategory(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
        // enqueue returns at once, and the response is delivered to an ApiCallback built with this
        // fragment and 8.
        apiInterface.getCategories(url).enqueue(new ApiCallback(this, 8));
    }

}
