/*
 * Dispatches clicks by kind, which also sets what target and payload must be. Kind 0 hands a
 * search result to its adapter's onItemClick. Kinds 1 and 2 dismiss a bulletin view's current
 * bulletin and then run a Runnable. Kind 3 forwards the clicked view to a balloon click listener,
 * and any other kind dismisses a showing balloon. Each branch casts target and payload to the
 * types it expects, so a mismatched pair fails with a ClassCastException at click time.
 */
package app.settings.ui;

import android.view.View;

import androidx.activity.ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0;

import com.skydoves.balloon.Balloon;

import app.bulletin.AvdButtonBulletin;
import app.bulletin.AvdMultilineButtonBulletin;
import app.bulletin.Bulletin;
import app.bulletin.BulletinView;

import checks.Checks;

import com.gardelia.settings.database.editor.data.model.SearchResult;

import com.skydoves.balloon.OnBalloonClickListener;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Selects the branch in onClick; any value other than 0 to 3 falls through to the
   * balloon-dismissing default.
   */
  public final int kind;
  public final Object target;
  public final Object payload;

  public ClickHandler(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    int selected = kind;
    switch(selected) {
      case 0:
          SearchResultAdapter adapter = (SearchResultAdapter)target;
          SearchResult searchResult = (SearchResult)payload;
          Checks.checkNotNullParameter(adapter, "this$0");
          Checks.checkNotNullParameter(searchResult, "$searchResult");
          // SearchResultAdapter binds every row with kind 0, passing itself and the row's result,
          // so this reaches the handler given to that adapter.
          adapter.onItemClick.invoke(searchResult);
          return;
      case 1:
        BulletinView buttonBulletin = (AvdButtonBulletin)target;
        Runnable buttonAction = (Runnable)payload;
        selected = AvdButtonBulletin.INITIAL_STATE;
        Checks.checkNotNullParameter(buttonBulletin, "this$0");
        Checks.checkNotNullParameter(buttonAction, "$action");
        Bulletin shownBulletin = buttonBulletin.getBulletin();
        // With no bulletin showing, nothing is dismissed, but the action below still runs.
        if (shownBulletin != null) {
          shownBulletin.dismiss();
        }
        buttonAction.run();
        return;
      case 2:
        BulletinView multilineBulletin = (AvdMultilineButtonBulletin)target;
        Runnable multilineAction = (Runnable)payload;
        selected = AvdMultilineButtonBulletin.INITIAL_STATE;
        Checks.checkNotNullParameter(multilineBulletin, "this$0");
        Checks.checkNotNullParameter(multilineAction, "$action");
        Bulletin shownMultilineBulletin = multilineBulletin.getBulletin();
        if (shownMultilineBulletin != null) {
          shownMultilineBulletin.dismiss();
        }
        multilineAction.run();
        return;
      case 3:
        OnBalloonClickListener holder = (OnBalloonClickListener)target;
        Balloon balloon = (Balloon)payload;
        Checks.checkNotNullParameter(balloon, "this$0");

        // A null listener makes the click do nothing; the balloon payload is only checked in this
        // branch.
        if (holder != null) {
          Checks.checkNotNullExpressionValue(view, "it");
          holder.onBalloonClick(view);
        }

        return;
      default:
        // Throws a ClassCastException when a target is set.
        ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0.m(target);
        Balloon clickedBalloon = (Balloon)payload;
        Checks.checkNotNullParameter(clickedBalloon, "this$0");
        // The dismiss happens only while the balloon is showing; a click on a closed balloon does
        // nothing.
        if (clickedBalloon.isShowing()) {
          clickedBalloon.dismiss();
        }

    }
  }
}
