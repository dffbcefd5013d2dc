/*
 * Binds the views of the view_home_top layout, whose root is a ConstraintLayout, to typed public
 * fields. inflate builds the view tree from R.layout.view_home_top, can add it to a parent, and
 * passes the new root to bind. bind looks up each required child by ID and then builds the
 * binding. If a child is absent, it throws a NullPointerException naming the first missing ID. The
 * fields are final and set once in the private constructor, so a binding always reflects the
 * single tree it was bound to.
 */
package com.selviro.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.selviro.vehicle.R;
import com.selviro.vehicle.view.AutoScrollRecyclerView;

/**
 * Instances can only come from bind, directly or through inflate. Callers read the public fields
 * to fill the views; getRoot gives the top view to place on screen.
 */
public final class ViewHomeTopBinding implements ViewBinding {
    /**
     * This is the same object passed to bind, cast to ConstraintLayout, and it is exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These four ConstraintLayout children are held so callers can reach them, but this class does
     * nothing further with them.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ShapeView homeListTitle;

    /**
     * The field is typed as the app's own AutoScrollRecyclerView, so the layout must declare that
     * class for this ID or the assignment in bind fails.
     */
    @NonNull
    public final AutoScrollRecyclerView homeLotteryList;

    @NonNull
    public final TextView homeMyName;

    @NonNull
    public final ImageView homeMyPhoto;

    @NonNull
    public final TextView homeMyPrize;

    @NonNull
    public final TextView homeMyRanking;

    @NonNull
    public final TextView homeMyScore;

    /**
     * The fields ending in 1, 2 and 3 come in matching sets of name, photo, prize and score views.
     * This class only stores them and sets no content.
     */
    @NonNull
    public final TextView homeName1;

    @NonNull
    public final TextView homeName2;

    @NonNull
    public final TextView homeName3;

    @NonNull
    public final ShapeImageView homePhoto1;

    @NonNull
    public final ShapeImageView homePhoto2;

    @NonNull
    public final ShapeImageView homePhoto3;

    @NonNull
    public final TextView homePrize1;

    @NonNull
    public final TextView homePrize2;

    @NonNull
    public final TextView homePrize3;

    @NonNull
    public final TextView homeScore1;

    @NonNull
    public final TextView homeScore2;

    @NonNull
    public final TextView homeScore3;

    /**
     * These ImageView fields carry layout IDs with numeric suffixes, and they are kept as named
     * here.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ShapeView viewBg1;

    private ViewHomeTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ShapeView homeListTitle, @NonNull AutoScrollRecyclerView homeLotteryList,
            @NonNull TextView homeMyName, @NonNull ImageView homeMyPhoto,
            @NonNull TextView homeMyPrize, @NonNull TextView homeMyRanking,
            @NonNull TextView homeMyScore, @NonNull TextView homeName1, @NonNull TextView homeName2,
            @NonNull TextView homeName3, @NonNull ShapeImageView homePhoto1,
            @NonNull ShapeImageView homePhoto2, @NonNull ShapeImageView homePhoto3,
            @NonNull TextView homePrize1, @NonNull TextView homePrize2, @NonNull TextView homePrize3,
            @NonNull TextView homeScore1, @NonNull TextView homeScore2, @NonNull TextView homeScore3,
            @NonNull ImageView imageView2, @NonNull ImageView imageView5, @NonNull ImageView imageView7,
            @NonNull ImageView imageView9, @NonNull ShapeView viewBg1) {
        this.rootView = rootView;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.homeListTitle = homeListTitle;
        this.homeLotteryList = homeLotteryList;
        this.homeMyName = homeMyName;
        this.homeMyPhoto = homeMyPhoto;
        this.homeMyPrize = homeMyPrize;
        this.homeMyRanking = homeMyRanking;
        this.homeMyScore = homeMyScore;
        this.homeName1 = homeName1;
        this.homeName2 = homeName2;
        this.homeName3 = homeName3;
        this.homePhoto1 = homePhoto1;
        this.homePhoto2 = homePhoto2;
        this.homePhoto3 = homePhoto3;
        this.homePrize1 = homePrize1;
        this.homePrize2 = homePrize2;
        this.homePrize3 = homePrize3;
        this.homeScore1 = homeScore1;
        this.homeScore2 = homeScore2;
        this.homeScore3 = homeScore3;
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.viewBg1 = viewBg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the layout's own root, not any parent it was attached to.
        return rootView;
    }

    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Calling with a null parent means the root's layout_ attributes are not resolved against
        // any parent, so the caller must supply LayoutParams when adding the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent is still used
        // to build the root's LayoutParams. With true, the inflater would return the parent
        // instead of the layout's root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.view_home_top, parent, false);
        // The caller must supply a non-null parent when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflating and binding stay separate so that bind can also wrap a tree that was inflated
        // elsewhere, for example by an adapter or an include.
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout, or the cast when building the binding throws a
     * ClassCastException. findViewById searches rootView and all its descendants, so a view with a
     * duplicate ID anywhere in the tree can be picked up instead.
     */
    @NonNull
    public static ViewHomeTopBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every failed lookup breaks out of this labelled block and skips the return, leaving id
        // set to the ID that failed. For example, if only homeName2 is absent, the first twelve
        // lookups succeed, id is R.id.homeName2 at the break, and that name ends up in the
        // exception. The lookup order sets which missing view is reported when several are absent.
        missingId: {
            id = R.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = rootView.findViewById(id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = rootView.findViewById(id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.homeListTitle;
            ShapeView homeListTitle = rootView.findViewById(id);
            if (homeListTitle == null) {
                break missingId;
            }

            id = R.id.homeLotteryList;
            AutoScrollRecyclerView homeLotteryList = rootView.findViewById(id);
            if (homeLotteryList == null) {
                break missingId;
            }

            id = R.id.homeMyName;
            TextView homeMyName = rootView.findViewById(id);
            if (homeMyName == null) {
                break missingId;
            }

            id = R.id.homeMyPhoto;
            ImageView homeMyPhoto = rootView.findViewById(id);
            if (homeMyPhoto == null) {
                break missingId;
            }

            id = R.id.homeMyPrize;
            TextView homeMyPrize = rootView.findViewById(id);
            if (homeMyPrize == null) {
                break missingId;
            }

            id = R.id.homeMyRanking;
            TextView homeMyRanking = rootView.findViewById(id);
            if (homeMyRanking == null) {
                break missingId;
            }

            id = R.id.homeMyScore;
            TextView homeMyScore = rootView.findViewById(id);
            if (homeMyScore == null) {
                break missingId;
            }

            id = R.id.homeName1;
            TextView homeName1 = rootView.findViewById(id);
            if (homeName1 == null) {
                break missingId;
            }

            id = R.id.homeName2;
            TextView homeName2 = rootView.findViewById(id);
            if (homeName2 == null) {
                break missingId;
            }

            id = R.id.homeName3;
            TextView homeName3 = rootView.findViewById(id);
            if (homeName3 == null) {
                break missingId;
            }

            id = R.id.homePhoto1;
            ShapeImageView homePhoto1 = rootView.findViewById(id);
            if (homePhoto1 == null) {
                break missingId;
            }

            id = R.id.homePhoto2;
            ShapeImageView homePhoto2 = rootView.findViewById(id);
            if (homePhoto2 == null) {
                break missingId;
            }

            id = R.id.homePhoto3;
            ShapeImageView homePhoto3 = rootView.findViewById(id);
            if (homePhoto3 == null) {
                break missingId;
            }

            id = R.id.homePrize1;
            TextView homePrize1 = rootView.findViewById(id);
            if (homePrize1 == null) {
                break missingId;
            }

            id = R.id.homePrize2;
            TextView homePrize2 = rootView.findViewById(id);
            if (homePrize2 == null) {
                break missingId;
            }

            id = R.id.homePrize3;
            TextView homePrize3 = rootView.findViewById(id);
            if (homePrize3 == null) {
                break missingId;
            }

            id = R.id.homeScore1;
            TextView homeScore1 = rootView.findViewById(id);
            if (homeScore1 == null) {
                break missingId;
            }

            id = R.id.homeScore2;
            TextView homeScore2 = rootView.findViewById(id);
            if (homeScore2 == null) {
                break missingId;
            }

            id = R.id.homeScore3;
            TextView homeScore3 = rootView.findViewById(id);
            if (homeScore3 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.viewBg1;
            ShapeView viewBg1 = rootView.findViewById(id);
            if (viewBg1 == null) {
                break missingId;
            }

            // The constructor arguments must stay in the same order as its parameter list. Every
            // argument except the first is a TextView, ImageView or similar, so swapping two
            // arguments of the same type would compile and bind the wrong views silently.
            return new ViewHomeTopBinding((ConstraintLayout) rootView, constraintLayout1,
                    constraintLayout2, constraintLayout3, constraintLayout4, homeListTitle,
                    homeLotteryList, homeMyName, homeMyPhoto, homeMyPrize, homeMyRanking,
                    homeMyScore, homeName1, homeName2, homeName3, homePhoto1, homePhoto2,
                    homePhoto3, homePrize1, homePrize2, homePrize3, homeScore1, homeScore2,
                    homeScore3, imageView2, imageView5, imageView7, imageView9, viewBg1);
        }
        // getResourceName returns the "package:type/entry" form, e.g.
        // "com.selviro.vehicle:id/homeName2", which is easier to act on than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a missing-view message followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
