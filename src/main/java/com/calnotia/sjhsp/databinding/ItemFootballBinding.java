/*
 * Binds the item_football layout: nine TextViews and a CardView named layoutView, all found by id
 * under a LinearLayout root. inflate creates the tree, and bind resolves each view in alphabetical
 * order of field name. It passes them to the private constructor in that same order. bind stops at
 * the first missing view and throws a NullPointerException naming it.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ItemFootballBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draw;

  @NonNull
  public final TextView goalDifference;

  @NonNull
  public final TextView goals;

  /**
   * A CardView found by id inside the root, so it is a different object from getRoot().
   */
  @NonNull
  public final CardView layoutView;

  @NonNull
  public final TextView losingGoals;

  @NonNull
  public final TextView losses;

  @NonNull
  public final TextView rankId;

  @NonNull
  public final TextView scores;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView wins;

  /**
   * Parameters follow the same order as the lookups in bind. Nine of them share the TextView type,
   * so a misordered call still compiles and binds the wrong view.
   */
  private ItemFootballBinding(@NonNull LinearLayout rootView, @NonNull TextView draw,
      @NonNull TextView goalDifference, @NonNull TextView goals, @NonNull CardView layoutView,
      @NonNull TextView losingGoals, @NonNull TextView losses, @NonNull TextView rankId,
      @NonNull TextView scores, @NonNull TextView team, @NonNull TextView wins) {
    this.rootView = rootView;
    this.draw = draw;
    this.goalDifference = goalDifference;
    this.goals = goals;
    this.layoutView = layoutView;
    this.losingGoals = losingGoals;
    this.losses = losses;
    this.rankId = rankId;
    this.scores = scores;
    this.team = team;
    this.wins = wins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootballBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.draw;
      TextView draw = rootView.findViewById(id);
      if (draw == null) {
        break missingId;
      }

      // Field names are camelCase while ids use underscores, so a failure here produces a message
      // ending in id/goal_difference, not goalDifference.
      id = R.id.goal_difference;
      TextView goalDifference = rootView.findViewById(id);
      if (goalDifference == null) {
        break missingId;
      }

      id = R.id.goals;
      TextView goals = rootView.findViewById(id);
      if (goals == null) {
        break missingId;
      }

      // The CardView lookup sits among the text lookups because of alphabetical order. If it is
      // absent, losing_goals and every later id are never searched.
      id = R.id.layoutView;
      CardView layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.losing_goals;
      TextView losingGoals = rootView.findViewById(id);
      if (losingGoals == null) {
        break missingId;
      }

      id = R.id.losses;
      TextView losses = rootView.findViewById(id);
      if (losses == null) {
        break missingId;
      }

      id = R.id.rank_id;
      TextView rankId = rootView.findViewById(id);
      if (rankId == null) {
        break missingId;
      }

      id = R.id.scores;
      TextView scores = rootView.findViewById(id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = rootView.findViewById(id);
      if (team == null) {
        break missingId;
      }

      id = R.id.wins;
      TextView wins = rootView.findViewById(id);
      if (wins == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemFootballBinding((LinearLayout) rootView, draw, goalDifference, goals,
          layoutView, losingGoals, losses, rankId, scores, team, wins);
    }
    // getResourceName converts the stored integer id into the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
