/*
 * Runs a full-screen rewarded video ad page. onCreate reads the position id, the ad JSON and a
 * listener key from the arguments; if no AdInfo results, it reports error 2002 and finishes the
 * host activity. onCreateView inflates the layout from getLayoutId, and onActivityCreated binds
 * the views, gives the child VideoFragment its URL and a progress listener, fills the reward card
 * and may start a WidgetController. Progress reports reach checkStuck through onPlayProgress.
 * Skip, stall and outside triggers all lead to showEndCard, which builds the app end card and
 * swaps the playback controls for a close button. Ad clicks and the end-card event both hand
 * AdHelper a provider that builds a Bundle of stall, finish, playback and widget state through
 * buildExtraInfo when it is asked for one.
 */
package com.cyridor.yun.meteor.page;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R$id;
import com.cyridor.yun.major.adunit.meteorcore.R$layout;
import com.cyridor.yun.major.adunit.meteorcore.R$mipmap;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdHelper;
import unnamed.AdInfo;
import unnamed.AdListener;
import unnamed.AppContext;
import unnamed.EndCard;
import unnamed.EndCardClickListener;
import unnamed.ExtraInfoBuilder;
import unnamed.ExtraInfoProvider;
import unnamed.ImageLoader;
import unnamed.AdCacheManager;
import unnamed.PlayConfig;
import unnamed.RewardAdListener;
import unnamed.RewardVideoListener;
import unnamed.StringDecoder;
import unnamed.VideoPlayer;
import unnamed.VideoProgressListener;
import unnamed.WidgetController;
import unnamed.WidgetListener;

/**
 * Most view fields are null until onActivityCreated binds them, so any method that touches them
 * (showEndCard, updateButtonText, updateVoice) must run after that callback. The widget controller
 * and endCard are created only when first needed, and the AtomicBooleans hold flags that other
 * classes read through the static accessors.
 */
public class BaseVideoFragment extends Fragment implements View.OnClickListener {
    public AdInfo adInfo;
    public String positionId;
    public ImageView cardImage;
    public long lastCheckTime;
    public ImageView cardLogo;
    public View rootView;
    public View rewardCard;
    public ProgressBar progressBar;
    /**
     * Sliding window of (elapsedRealtime, playback position) pairs that checkStuck uses to compare
     * wall time against media time; it is created lazily and replaced on reset.
     */
    public CopyOnWriteArrayList<Pair<Long, Long>> progressSamples;
    public TextView cardSubmit;
    public View maskView;
    /**
     * Grows by a fixed 1000 ms each time a once-per-second check counts a stall, so it estimates
     * stall time in whole seconds and does not measure each gap exactly.
     */
    public long stuckDuration;
    public View durationView;
    public TextView cardSummary;
    public ImageView closeButton;
    public FrameLayout animContainer;
    public TextView skipView;
    public ConstraintLayout constraintLayout;
    /**
     * Records the type passed to showEndCard (2 after a skip, 3 after a hard stall in this class)
     * and is reported in every extra-info Bundle built afterwards.
     */
    public int finishType;
    public EndCard endCard;
    public RewardAdListener adListener;
    public WidgetController widgetController;
    public VideoFragment videoFragment;
    public ImageView voiceButton;
    public View durationDivider;
    public View downloadTip;
    public TextView durationText;
    public TextView cardTitle;
    public int stuckCount;
    /**
     * Starts false, so the first updateVoice call in onActivityCreated shows the mute icon and
     * sets the video volume to 0.
     */
    public final AtomicBoolean voiceOn = new AtomicBoolean(false);
    /**
     * Read by showEndCard, where a type 4 end card without a reward moves the close button down;
     * other classes can reach it through getRewardedFlag.
     */
    public final AtomicBoolean rewarded = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);

    /**
     * Static entry point that lets another class route a click id through the same AdHelper click
     * path that onClick uses.
     */
    public static void performClick(BaseVideoFragment fragment, int id) {
        fragment.handleAdClick(id);
        for (int i1 = 0; i1 < 10; i1++) {}
    }

    /**
     * Builds the Bundle attached to click and tracking events from the fragment's current state.
     * When there is no player, video duration and play position fall back to 0, and the widget and
     * playback fields are left unset when their objects are absent.
     */
    public static Bundle buildExtraInfo(BaseVideoFragment fragment, int clickId) {
        ExtraInfoBuilder builder = AdHelper.newExtraInfoBuilder();
        builder.stuckDuration = fragment.stuckDuration;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.stuckCount = fragment.stuckCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.setFinishType(fragment.finishType);
        builder.setClickId(clickId);
        VideoFragment videoFragment = fragment.videoFragment;
        if (videoFragment != null) {
            VideoPlayer player = videoFragment.player;
            long position = 0L;
            long duration = player != null ? player.getDuration() : 0L;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            builder.setVideoDuration(duration);
            VideoPlayer currentPlayer = fragment.videoFragment.player;
            if (currentPlayer != null) {
                position = currentPlayer.getCurrentPosition();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.setPlayPosition(position);
        }
        // The interact type first takes the widget controller's state, and the clickId checks
        // below can override it. For example, clickId -96 with widget state 5 gives interact type
        // 7, clickId -98 gives 3, and clickId 0 (used by showEndCard) keeps the widget state.
        WidgetController widgetController = fragment.widgetController;
        if (widgetController != null) {
            builder.widgetState = widgetController.getState();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            int state = fragment.widgetController.getState();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            builder.setInteractType(state);
        }
        if (clickId == -96) {
            builder.setInteractType(7);
        } else if (clickId == -98) {
            builder.setInteractType(3);
        }
        Bundle bundle = builder.build();
        int i1 = 0;
        for (int i2 = 0; i2 < 10; i2++) {}
        for (; i1 < 10; i1++) {}
        return bundle;
    }

    /**
     * Static accessors from here on let other classes, such as the progress and widget listeners
     * built with this fragment, read or trigger its private-looking state without holding extra
     * references.
     */
    public static VideoFragment getVideoFragment(BaseVideoFragment fragment) {
        VideoFragment videoFragment = fragment.videoFragment;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return videoFragment;
    }

    public static RewardAdListener getAdListener(BaseVideoFragment fragment) {
        RewardAdListener adListener = fragment.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static View getDownloadTip(BaseVideoFragment fragment) {
        View downloadTip = fragment.downloadTip;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return downloadTip;
    }

    public static void triggerEndCard(BaseVideoFragment fragment, int type) {
        fragment.showEndCard(type);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static AtomicBoolean getRewardedFlag(BaseVideoFragment fragment) {
        AtomicBoolean rewarded = fragment.rewarded;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return rewarded;
    }

    public static ProgressBar getProgressBar(BaseVideoFragment fragment) {
        ProgressBar progressBar = fragment.progressBar;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return progressBar;
    }

    /**
     * Forwards a progress report into stall detection. The duration argument is not used on this
     * path.
     */
    public static void onPlayProgress(BaseVideoFragment fragment, boolean reset, long position, long duration) {
        fragment.checkStuck(reset, position);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The provider is an anonymous inner class, so the Bundle reflects the fragment's state at the
     * moment AdHelper asks for it and not at the moment of the click.
     */
    public final void handleAdClick(int clickId) {
        AdHelper.performAdClick(adListener, adInfo, positionId, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle bundle = BaseVideoFragment.buildExtraInfo(BaseVideoFragment.this, clickId);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return bundle;
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Does nothing once the fragment is detached, because getActivity then returns null.
     */
    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // Compares wall time against play progress to detect stalled playback.
    public final void checkStuck(boolean reset, long position) {
        // Lazy creation lets progress reports arrive before any other setup has touched the list.
        if (this.progressSamples == null) {
            this.progressSamples = new CopyOnWriteArrayList<>();
        }
        // On reset the window restarts from this sample alone, so first and last are the same
        // pair, elapsed is 0, and no check can fire until enough new samples build up again.
        if (reset) {
            this.progressSamples.clear();
            this.progressSamples = new CopyOnWriteArrayList<>();
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.progressSamples.add(new Pair<>(elapsedRealtime, position));
        // The window spans from its oldest to its newest sample. For example, if first is (1000,
        // 0) and last is (6000, 3000), then elapsed is 5000 ms of wall time, played is 3000 ms of
        // media, and the lag is 2000 ms.
        Pair<Long, Long> first = this.progressSamples.get(0);
        Pair<Long, Long> last = this.progressSamples.get(this.progressSamples.size() - 1);
        long elapsed = last.first - first.first;
        long played = last.second - first.second;
        // Two conditions gate the check: the window must cover at least PlayConfig.checkInterval,
        // and at least 1000 ms of elapsedRealtime must have passed since the last check. Together
        // they cap evaluations at one per second however often progress is reported.
        if (elapsed >= PlayConfig.checkInterval && elapsedRealtime - lastCheckTime >= 1000L) {
            lastCheckTime = elapsedRealtime;
            long lag = elapsed - played;
            // A lag at or above stuckThreshold only counts as a stall. A lag at or above
            // stuckLimit also ends playback, and both can happen in the same check.
            if (lag >= PlayConfig.stuckThreshold) {
                stuckCount++;
                stuckDuration += 1000L;
            }
            if (lag >= PlayConfig.stuckLimit) {
                if (videoFragment != null) {
                    videoFragment.stopPlay();
                }
                // Type 3 marks an end card forced by a stall. A later trigger is ignored once the
                // end card reports that it is showing.
                showEndCard(3);
            }
            // Dropping the oldest sample after each check slides the window forward, so the next
            // check measures a span that starts one sample later and does not go back to the start
            // of playback.
            this.progressSamples.remove(0);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * A zero or negative duration never counts as nearly complete, which also keeps the division
     * below away from zero. Videos of 30 s or more need position of at least 27000 ms. Shorter
     * ones need strictly more than 90%: for a 20000 ms video, 18500 gives 0.925 (true), but 18000
     * gives exactly 0.9 (false). It is public and not final, so a subclass can replace the rule.
     */
    public boolean isNearlyComplete(long position, long duration) {
        boolean result = false;
        if (duration < 1L) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
        if (duration >= 30000L && position >= 27000L || duration < 30000L && position * 1.0 / duration > 0.9) {
            result = true;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Runs at most once per EndCard while that card reports that it is showing. It stops the
     * interactive widget, shows the app end card in animContainer, stores the finish type, updates
     * the button text, switches the controls and sends tracking event 1001.
     */
    public final void showEndCard(int type) {
        if (this.endCard == null) {
            this.endCard = new EndCard();
        }
        if (this.endCard.isShowing()) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (widgetController != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            widgetController.stop();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        this.animContainer.setVisibility(View.VISIBLE);
        FrameLayout container = this.animContainer;
        AdInfo info = adInfo;
        EndCard.Callback callback = new EndCard.Callback() {};
        // Building the card needs both a container and an ad. If the card view is already visible
        // it is reused as it is, with no second inflate or addView.
        if (container != null && info != null) {
            View currentView = endCard.view;
            if (currentView != null && currentView.getVisibility() == View.VISIBLE) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            } else {
                // Template type 2 uses the animated landing layout with a Lottie view, and any
                // other type uses the plain reward landing layout.
                if (info.getTemplateType().intValue() == 2) {
                    endCard.view = LayoutInflater.from(container.getContext())
                            .inflate(R$layout.meteor_land_anim, container, false);
                } else {
                    endCard.view = LayoutInflater.from(container.getContext())
                            .inflate(R$layout.meteor_reward_land, container, false);
                }
                if (endCard.view != null) {
                    int templateType = info.getTemplateType();
                    View cardView = endCard.view;
                    if (cardView != null) {
                        ImageView appImage = (ImageView) cardView.findViewById(R$id.app_img);
                        TextView appName = (TextView) cardView.findViewById(R$id.app_name);
                        TextView appSummary = (TextView) cardView.findViewById(R$id.app_summary);
                        TextView appScore = (TextView) cardView.findViewById(R$id.app_score);
                        RatingBar appStar = (RatingBar) cardView.findViewById(R$id.app_star);
                        TextView appScoreCount = (TextView) cardView.findViewById(R$id.app_score_count);
                        TextView appDownload = (TextView) cardView.findViewById(R$id.app_download);
                        // One listener shared by the whole card and the download button, so a tap
                        // on either reports the same ad.
                        EndCardClickListener clickListener = new EndCardClickListener(callback, info);
                        if (info.getAppInfo() != null) {
                            if (appImage != null) {
                                ImageLoader.with(AppContext.get()).load(info.getAppInfo().getIconUrl()).into(appImage);
                            }
                            endCard.setText(appName, info.getAppInfo().getAppName());
                            endCard.setText(appScore, info.getAppInfo().getScore());
                            endCard.setText(appScoreCount,
                                    String.format(Locale.getDefault(), StringDecoder.decode(""),
                                    Integer.valueOf(AdHelper.getRatingCount(info))));
                            if (appStar != null) {
                                // The score is a string, so a value that does not parse as a float
                                // leaves the rating bar at its default, and the exception is
                                // dropped so the rest of the card still binds.
                                try {
                                    appStar.setRating(Float.parseFloat(info.getAppInfo().getScore()));
                                } catch (Exception e) {}
                            }
                        }
                        if (info.getDescription() != null) {
                            endCard.setText(appSummary, info.getDescription().getContent());
                        }
                        if (appDownload != null) {
                            appDownload.setText(AdHelper.getActionText(info));
                            appDownload.setOnClickListener(clickListener);
                        }
                        cardView.setOnClickListener(clickListener);
                        // Only the template 2 layout has the Lottie view. It loops without end,
                        // restarting from the first frame each cycle, until the view goes away.
                        if (templateType == 2) {
                            LottieAnimationView lottieView = (LottieAnimationView) cardView.findViewById(R$id.meteor_lottie_view);
                            if (lottieView != null) {
                                lottieView.setRepeatCount(ValueAnimator.INFINITE);
                                lottieView.setRepeatMode(ValueAnimator.RESTART);
                                lottieView.setAnimation(StringDecoder.decode(""));
                                lottieView.setImageAssetsFolder(StringDecoder.decode(""));
                                lottieView.playAnimation();
                            }
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    } else if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    endCard.view.setVisibility(View.VISIBLE);
                    // The card fills the container through MATCH_PARENT in both directions, so it
                    // covers the whole animation area above any widget content.
                    container.addView(endCard.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        } else if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // The mask and close button appear while the reward card, countdown and voice toggle are
        // hidden, because playback has ended and only leaving or tapping the card remains.
        maskView.setVisibility(View.VISIBLE);
        this.finishType = type;
        StringDecoder.decode("");
        StringDecoder.decode("");
        updateButtonText();
        rewardCard.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        // Click id 0 matches neither special id in buildExtraInfo, so this event's interact type
        // comes from the widget state alone.
        AdHelper.trackEvent(1001, adListener, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle bundle = BaseVideoFragment.buildExtraInfo(BaseVideoFragment.this, 0);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return bundle;
            }
        });
        // For type 4 without a reward, the close button's top margin is set to 120 px by cloning
        // the constraints, changing the margin and applying them back; otherwise the layout's own
        // margin stays.
        if (!rewarded.get() && type == 4) {
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            set.setMargin(R$id.meteor_close, ConstraintSet.TOP, 120);
            set.applyTo(constraintLayout);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Both the initial card setup and showEndCard call this, so the card button and the end card's
     * download button show the same action text for the ad.
     */
    public final void updateButtonText() {
        String text = AdHelper.getActionText(adInfo);
        cardSubmit.setText(text);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        // rootView must already be set by onCreateView, since every lookup below goes through it.
        super.onActivityCreated(bundle);
        constraintLayout = (ConstraintLayout) rootView.findViewById(R$id.reward_constraint);
        progressBar = (ProgressBar) rootView.findViewById(R$id.reward_progress);
        // The video is a child fragment inside this layout. The fragment is configured only if it
        // is found, and it gets an empty URL when the ad has no video.
        if ((this.videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R$id.reward_video)) != null) {
            String url = adInfo != null && adInfo.getVideo() != null ? adInfo.getVideo().getVideoUrl() : "";
            VideoProgressListener playListener = new VideoProgressListener(this);
            StringDecoder.decode("");
            StringDecoder.decode("");
            videoFragment.mediaId = url;
            videoFragment.listener = playListener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        durationView = rootView.findViewById(R$id.meteor_duration_view);
        durationText = (TextView) rootView.findViewById(R$id.meteor_duration);
        durationDivider = rootView.findViewById(R$id.meteor_duration_divider);
        (skipView = (TextView) rootView.findViewById(R$id.meteor_duration_skip)).setOnClickListener(this);
        // The skip control and its divider start hidden and are not shown anywhere in this class.
        durationDivider.setVisibility(View.GONE);
        skipView.setVisibility(View.GONE);
        rewardCard = rootView.findViewById(R$id.reward_card);
        cardImage = (ImageView) rootView.findViewById(R$id.reward_card_img);
        cardSubmit = (TextView) rootView.findViewById(R$id.reward_card_submit);
        cardTitle = (TextView) rootView.findViewById(R$id.reward_card_title);
        cardLogo = (ImageView) rootView.findViewById(R$id.reward_card_logo);
        cardSummary = (TextView) rootView.findViewById(R$id.reward_card_summary);
        rewardCard.setOnClickListener(this);
        cardSubmit.setOnClickListener(this);
        rewardCard.setVisibility(View.GONE);
        (voiceButton = (ImageView) rootView.findViewById(R$id.reward_voice)).setOnClickListener(this);
        voiceButton.setVisibility(View.GONE);
        // Applies the initial muted state to both the icon and the video volume before playback
        // starts.
        updateVoice();
        (downloadTip = rootView.findViewById(R$id.meteor_tip_download)).setVisibility(View.GONE);
        maskView = rootView.findViewById(R$id.reward_mask);
        (closeButton = (ImageView) rootView.findViewById(R$id.meteor_close)).setOnClickListener(this);
        animContainer = (FrameLayout) rootView.findViewById(R$id.meteor_anim_container);
        // With no ad the card keeps its layout defaults. onCreate will already have asked the
        // activity to finish in that case.
        if (adInfo != null) {
            if (adInfo.getAppInfo() != null) {
                ImageLoader.with(AppContext.get()).load(adInfo.getAppInfo().getIconUrl()).into(cardImage);
                cardTitle.setText(adInfo.getAppInfo().getAppName());
            }
            if (adInfo.getDescription() != null) {
                cardSummary.setText(adInfo.getDescription().getContent());
            }
            cardLogo.setImageResource(R$mipmap.meteor_logo);
            updateButtonText();
            // The widget controller is created only for ads that carry an interactive widget, and
            // it draws into the same container that the end card later uses.
            if (AdHelper.hasInteractWidget(adInfo)) {
                animContainer.setVisibility(View.VISIBLE);
                widgetController = new WidgetController(animContainer, adInfo, new WidgetListener(this));
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Taps on the reward card, its submit button, the landing view or the download button
        // count as ad clicks, as does any unknown id in the final else, so only skip, voice and
        // close have behaviour of their own.
        if (id != R$id.reward_card && id != R$id.reward_card_submit && id != R$id.reward_land
                && id != R$id.app_download) {
            if (id == R$id.meteor_duration_skip) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (videoFragment != null) {
                    videoFragment.stopPlay();
                }
                // A skip stops the video before the end card opens, with finish type 2, and then
                // tells the listener that the video was skipped.
                showEndCard(2);
                RewardVideoListener listener = this.adListener;
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            } else if (id == R$id.reward_voice) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // A get followed by a set is not one atomic flip, but clicks arrive on the main
                // thread, so the toggle runs once per tap.
                boolean on = voiceOn.get();
                voiceOn.set(!on);
                updateVoice();
            } else if (id == R$id.meteor_close) {
                finishActivity();
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                handleAdClick(id);
            }
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            handleAdClick(id);
        }
        // Every click is passed to the analytics auto-tracker, whichever branch handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Missing string arguments default to "", so an absent ad JSON skips parsing and an absent
        // key looks up the cache with an empty key.
        Bundle arguments = getArguments();
        if (arguments != null) {
            positionId = arguments.getString(StringDecoder.decode(""), "");
            String adJson = arguments.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(adJson)) {
                try {
                    // Bad JSON is swallowed and leaves adInfo null, which falls through to the
                    // failure path below.
                    adInfo = AdHelper.parseAdInfo(new JSONObject(adJson), false);
                } catch (Exception e) {}
            }
            // The listener is shared through AdCacheManager under a key passed in the arguments,
            // and the cast assumes that whatever is stored there is a RewardAdListener.
            this.adListener = (RewardAdListener) AdCacheManager.getInstance()
                    .get(arguments.getString(StringDecoder.decode(""), ""));
        }
        // Without an ad there is nothing to show: the listener, if any, gets error 2002 and the
        // host activity is asked to finish. onCreate still returns normally, so the later
        // lifecycle callbacks may still run.
        if (adInfo == null) {
            AdListener listener = this.adListener;
            if (listener != null) {
                listener.onAdFailed(2002, StringDecoder.decode(""));
            }
            finishActivity();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is also kept in rootView because onActivityCreated binds every widget
        // from it.
        View view = rootView = inflater.inflate(getLayoutId(), container, false);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The close callback fires each time this fragment's view is destroyed, not only when the
        // activity finishes.
        AdListener listener = this.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // Pausing the widget along with the fragment keeps its animation from running while the
        // page is not visible. onResume restarts it with resume(true).
        if (widgetController != null) {
            widgetController.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (widgetController != null) {
            widgetController.resume(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Sets the icon and the volume together so they cannot disagree: 0.8 when sound is on, 0 when
     * muted. The volume call is skipped when no child video fragment was found.
     */
    public final void updateVoice() {
        if (voiceOn.get()) {
            voiceButton.setImageResource(R$mipmap.meteor_voice);
            if (videoFragment != null) {
                videoFragment.setVolume(0.8F);
            }
        } else {
            voiceButton.setImageResource(R$mipmap.meteor_voice_mute);
            if (videoFragment != null) {
                videoFragment.setVolume(0.0F);
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Public and not final, so a subclass can supply another layout. It must still contain every
     * id that onActivityCreated looks up.
     */
    public int getLayoutId() {
        int layoutId = R$layout.meteor_reward;
        for (int i = 0; i < 10; i++) {}
        return layoutId;
    }

    /**
     * Only videos of at least 30 s can reach the reward here, and they reach it at 30000 ms. A
     * 20000 ms video always returns false, whatever the position.
     */
    public boolean isRewardReached(long position, long duration) {
        boolean reached = duration >= 30000L && position >= 30000L;
        for (int i = 0; i < 10; i++) {}
        return reached;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
