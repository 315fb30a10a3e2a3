/*
 * Gives typed access to the views of the activity_vip layout. inflate builds the layout from a
 * LayoutInflater and hands its root to bind, which looks up each child view by id in a fixed order
 * and stops at the first one it cannot find. When every lookup succeeds, bind casts the root to
 * RelativeLayout and passes it and all found views to the private constructor, so each public
 * field is set once and is non-null from then on. A failed lookup ends in a NullPointerException
 * that names the missing id's resource, so a binding is never returned half-filled.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnotia.sjhsp.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind fills it with a RelativeLayout
   * cast of the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, so the layout's view with id btExchange must be a CardView or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView btExchange;

  @NonNull
  public final Button btnPurchase;

  /**
   * Found in bind under the id exchange_code. Ids written with underscores in the layout map to
   * these camelCase field names, so renaming an id means changing its lookup in bind too.
   */
  @NonNull
  public final EditText exchangeCode;

  @NonNull
  public final TextView exchangeCodeText;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final LinearLayout linWalk;

  @NonNull
  public final LinearLayout lvChoice;

  @NonNull
  public final LinearLayout lvRemarks;

  @NonNull
  public final TextView original1;

  @NonNull
  public final TextView original2;

  @NonNull
  public final TextView original3;

  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvRights2;

  /**
   * Typed as the platform android.widget.Toolbar, not the androidx one. The layout's view with id
   * toolbar must be that class or a subclass, or bind fails with ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final TextView toolbarVip;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvPrice1;

  /**
   * Held as a LinearLayout, unlike tvPrice1, which is a TextView. Each of the three prices has one
   * TextView and two LinearLayouts, named Top and Bottom.
   */
  @NonNull
  public final LinearLayout tvPrice1Bottom;

  @NonNull
  public final LinearLayout tvPrice1Top;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final LinearLayout tvPrice2Bottom;

  @NonNull
  public final LinearLayout tvPrice2Top;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final LinearLayout tvPrice3Bottom;

  @NonNull
  public final LinearLayout tvPrice3Top;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView vipAgreement;

  @NonNull
  public final ImageView vipImg;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the body only stores the references.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull CardView btExchange,
      @NonNull Button btnPurchase, @NonNull EditText exchangeCode,
      @NonNull TextView exchangeCodeText, @NonNull TextView headText,
      @NonNull LinearLayout linAgreement, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linPrice1, @NonNull LinearLayout linPrice2,
      @NonNull LinearLayout linPrice3, @NonNull LinearLayout linWalk, @NonNull LinearLayout lvChoice,
      @NonNull LinearLayout lvRemarks, @NonNull TextView original1, @NonNull TextView original2,
      @NonNull TextView original3, @NonNull LinearLayout primary, @NonNull RecyclerView rvPrice,
      @NonNull RecyclerView rvRemark, @NonNull RecyclerView rvRights,
      @NonNull RecyclerView rvRights2, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull TextView toolbarVip,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvPrice1, @NonNull LinearLayout tvPrice1Bottom,
      @NonNull LinearLayout tvPrice1Top, @NonNull TextView tvPrice2,
      @NonNull LinearLayout tvPrice2Bottom, @NonNull LinearLayout tvPrice2Top,
      @NonNull TextView tvPrice3, @NonNull LinearLayout tvPrice3Bottom,
      @NonNull LinearLayout tvPrice3Top, @NonNull TextView tvRemark1, @NonNull TextView tvRemark2,
      @NonNull TextView tvRemark3, @NonNull TextView tvWalk, @NonNull TextView vipAgreement,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.btnPurchase = btnPurchase;
    this.exchangeCode = exchangeCode;
    this.exchangeCodeText = exchangeCodeText;
    this.headText = headText;
    this.linAgreement = linAgreement;
    this.linCode = linCode;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.linWalk = linWalk;
    this.lvChoice = lvChoice;
    this.lvRemarks = lvRemarks;
    this.original1 = original1;
    this.original2 = original2;
    this.original3 = original3;
    this.primary = primary;
    this.rvPrice = rvPrice;
    this.rvRemark = rvRemark;
    this.rvRights = rvRights;
    this.rvRights2 = rvRights2;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarVip = toolbarVip;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Bottom = tvPrice1Bottom;
    this.tvPrice1Top = tvPrice1Top;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Bottom = tvPrice2Bottom;
    this.tvPrice2Top = tvPrice2Top;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Bottom = tvPrice3Bottom;
    this.tvPrice3Top = tvPrice3Top;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvWalk = tvWalk;
    this.vipAgreement = vipAgreement;
    this.vipImg = vipImg;
  }

  /**
   * Returns the exact view passed to bind, not a copy. Putting it in a window or parent is the
   * caller's job unless the three-argument inflate attached it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params from the XML are not
   * resolved against any container. The result suits a call such as
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it. When attachToParent is false, parent only supplies layout params for the root
   * and may be null.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so root is always the layout's
    // own top view. Passing true would make the inflater return parent instead, and the
    // RelativeLayout cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing and bind throws, root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every listed id, not only one that inflate produced.
   * rootView itself must be a RelativeLayout, but that cast is made only after all lookups have
   * passed.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed. For
    // example, if headText is absent, btExchange through exchangeCodeText are found and id ends as
    // R.id.headText.
    missingId: {
      id = R.id.btExchange;
      // findViewById searches rootView and its descendants and returns the first match. If two
      // views share an id, the view bound is whichever that search reaches first.
      CardView btExchange = rootView.findViewById(id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.exchange_code;
      EditText exchangeCode = rootView.findViewById(id);
      if (exchangeCode == null) {
        break missingId;
      }

      id = R.id.exchange_code_text;
      TextView exchangeCodeText = rootView.findViewById(id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = rootView.findViewById(id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.lin_code;
      LinearLayout linCode = rootView.findViewById(id);
      if (linCode == null) {
        break missingId;
      }

      // The price rows are checked in order 1, 2, 3. A missing linPrice2 is reported even when
      // linPrice3 is also absent.
      id = R.id.linPrice1;
      LinearLayout linPrice1 = rootView.findViewById(id);
      if (linPrice1 == null) {
        break missingId;
      }

      id = R.id.linPrice2;
      LinearLayout linPrice2 = rootView.findViewById(id);
      if (linPrice2 == null) {
        break missingId;
      }

      id = R.id.linPrice3;
      LinearLayout linPrice3 = rootView.findViewById(id);
      if (linPrice3 == null) {
        break missingId;
      }

      id = R.id.lin_walk;
      LinearLayout linWalk = rootView.findViewById(id);
      if (linWalk == null) {
        break missingId;
      }

      id = R.id.lvChoice;
      LinearLayout lvChoice = rootView.findViewById(id);
      if (lvChoice == null) {
        break missingId;
      }

      id = R.id.lvRemarks;
      LinearLayout lvRemarks = rootView.findViewById(id);
      if (lvRemarks == null) {
        break missingId;
      }

      id = R.id.original1;
      TextView original1 = rootView.findViewById(id);
      if (original1 == null) {
        break missingId;
      }

      id = R.id.original2;
      TextView original2 = rootView.findViewById(id);
      if (original2 == null) {
        break missingId;
      }

      id = R.id.original3;
      TextView original3 = rootView.findViewById(id);
      if (original3 == null) {
        break missingId;
      }

      id = R.id.primary;
      LinearLayout primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      // The RecyclerViews are only located here; no adapter or layout manager is set on them in
      // this class.
      id = R.id.rvPrice;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvRemark;
      RecyclerView rvRemark = rootView.findViewById(id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.rvRights2;
      RecyclerView rvRights2 = rootView.findViewById(id);
      if (rvRights2 == null) {
        break missingId;
      }

      // The result is assigned to an android.widget.Toolbar variable, so a view of another Toolbar
      // class under this id throws ClassCastException here rather than taking the null branch.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLeftImageBack;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbarVip;
      TextView toolbarVip = rootView.findViewById(id);
      if (toolbarVip == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1Bottom;
      LinearLayout tvPrice1Bottom = rootView.findViewById(id);
      if (tvPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice1Top;
      LinearLayout tvPrice1Top = rootView.findViewById(id);
      if (tvPrice1Top == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice2Bottom;
      LinearLayout tvPrice2Bottom = rootView.findViewById(id);
      if (tvPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice2Top;
      LinearLayout tvPrice2Top = rootView.findViewById(id);
      if (tvPrice2Top == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice3Bottom;
      LinearLayout tvPrice3Bottom = rootView.findViewById(id);
      if (tvPrice3Bottom == null) {
        break missingId;
      }

      id = R.id.tvPrice3Top;
      LinearLayout tvPrice3Top = rootView.findViewById(id);
      if (tvPrice3Top == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvRemark2;
      TextView tvRemark2 = rootView.findViewById(id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tvRemark3;
      TextView tvRemark3 = rootView.findViewById(id);
      if (tvRemark3 == null) {
        break missingId;
      }

      id = R.id.tvWalk;
      TextView tvWalk = rootView.findViewById(id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      TextView vipAgreement = rootView.findViewById(id);
      if (vipAgreement == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the RelativeLayout cast of rootView
      // happens only at this point.
      return new ActivityVipBinding((RelativeLayout) rootView, btExchange, btnPurchase, exchangeCode,
          exchangeCodeText, headText, linAgreement, linCode, linPrice1, linPrice2, linPrice3,
          linWalk, lvChoice, lvRemarks, original1, original2, original3, primary, rvPrice, rvRemark,
          rvRights, rvRights2, toolbar, toolbarLeftImageBack, toolbarVip, tvContent1, tvContent2,
          tvContent3, tvPrice1, tvPrice1Bottom, tvPrice1Top, tvPrice2, tvPrice2Bottom, tvPrice2Top,
          tvPrice3, tvPrice3Bottom, tvPrice3Top, tvRemark1, tvRemark2, tvRemark3, tvWalk,
          vipAgreement, vipImg);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind and both
    // inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
