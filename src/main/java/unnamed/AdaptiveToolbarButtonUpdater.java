/*
 * Applies the latest adaptive button data to a custom tab toolbar when run, and does nothing
 * unless the model passes its IS_ENABLED check. If the toolbar's r0 view is GONE, it may reveal a
 * fallback indicator inside U, offset it by dimensions, and highlight a menu item through a
 * MenuHighlightObserver registered with the menu button controller. Otherwise it binds the data to
 * the coordinator's action handler, tints it, sizes its background layer and records a Shown
 * sample. Both fields must be set before run, because they are read without null checks.
 */
package unnamed;

import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.ui.modelutil.PropertyModel;

public final class AdaptiveToolbarButtonUpdater implements Runnable {
   /**
    * Source of the toolbar, model, context and action handler that run uses.
    */
   public AdaptiveButtonHost mCoordinator;
   /**
    * Button data whose variant picks the fallback behavior or the value of the Shown sample.
    */
   public AdaptiveButtonData mLastButtonData;

   @Override
   public final void run() {
      AdaptiveButtonHost coordinator = this.mCoordinator;
      AdaptiveButtonData buttonData = this.mLastButtonData;
      CustomTabToolbar toolbar = coordinator.mToolbar;
      PropertyModel model = coordinator.mModel;
      if(model.h(AdaptiveButtonProperties.IS_ENABLED)) {
         int variant = buttonData.buttonSpec.buttonVariant;
         // The HiddenReason sample at the end of this branch is recorded even when
         // HIDE_FALLBACK_UI skips the fallback work.
         if(toolbar.r0.getVisibility() == View.GONE) {
            // With HIDE_FALLBACK_UI set, no indicator or highlight work happens.
            if(!model.h(AdaptiveButtonProperties.HIDE_FALLBACK_UI)) {
               View indicator = toolbar.U.findViewById(2130773795);
               boolean show;
               // Variants 6 and 12 always show the fallback, 7 shows it only when the
               // reader_mode_fallback_menu parameter of CCTAdaptiveButton is true (default false),
               // and every other variant skips it.
               if(variant != 6 && variant != 12) {
                  if(variant == 7) {
                     FeatureFlag feature = CctFeatures.ADAPTIVE_BUTTON;
                     if(FeatureParams.INSTANCE.getBoolean("CCTAdaptiveButton", "reader_mode_fallback_menu", false)) {
                        show = true;
                     } else {
                        show = false;
                     }
                  } else {
                     show = false;
                  }
               } else {
                  show = true;
               }

               Log.i("cr_CctToolbar", "fallback-ui-variant: " + variant + " show: " + show);
               // Without a fallback, e0.g(true) runs and the indicator's visibility is left as it
               // was.
               if(!show) {
                  toolbar.e0.g(true);
               } else {
                  indicator.setVisibility(View.VISIBLE);
                  HistogramRecorder.recordEnumerated(variant, 17, "CustomTabs.AdaptiveToolbarButton.FallbackIndicator.Shown");
                  ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)indicator.getLayoutParams();
                  int topOffset = toolbar.getResources().getDimensionPixelSize(R.dimen.adaptive_fallback_indicator_top);
                  int endOffset = toolbar.getResources().getDimensionPixelSize(R.dimen.adaptive_fallback_indicator_end);
                  // Margins subtract U's padding from the dimension offsets; for example, a 12px
                  // top dimension with 4px top padding gives an 8px topMargin.
                  layoutParams.topMargin = topOffset - toolbar.U.getPaddingTop();
                  layoutParams.setMarginEnd(endOffset - toolbar.U.getPaddingEnd());
                  indicator.setLayoutParams(layoutParams);
                  // v0 records the variant whose indicator is now visible.
                  toolbar.v0 = variant;
                  Pair menuItem;
                  // Variants 12 and 7 map to fixed icon and string pairs, while 6 reads the
                  // tracked Boolean state for u.i(): true picks the turn-off pair, false the
                  // turn-on pair, and null no item.
                  if(variant != 6) {
                     if(variant != 7) {
                        if(variant == 12) {
                           menuItem = Pair.create(2130774402, R.string.adaptive_fallback_menu_action);
                        } else {
                           menuItem = null;
                        }
                     } else {
                        menuItem = Pair.create(2130774519, R.string.adaptive_fallback_reader_mode);
                     }
                  } else {
                     Boolean active = ((MenuButtonController)toolbar.l0.get()).stateTracker.getState(toolbar.u.i());
                     if(active != null) {
                        if(active.booleanValue()) {
                           menuItem = Pair.create(2130773087, R.string.adaptive_fallback_turn_off);
                        } else {
                           menuItem = Pair.create(2130772976, R.string.adaptive_fallback_turn_on);
                        }
                     } else {
                        menuItem = null;
                     }
                  }

                  // When no item was chosen, there is no highlight, description change or
                  // observer.
                  if(menuItem != null) {
                     int itemId = ((Integer)menuItem.first).intValue();
                     MenuButtonController controller = (MenuButtonController)toolbar.l0.get();
                     controller.setHighlightedItem(Integer.valueOf(itemId), false);
                     ArrayList observers = controller.observers;
                     toolbar.U.findViewById(2130773792).setContentDescription(toolbar.getContext().getString(R.string.menu_button_highlighted_description));
                     // The observer kept in m0 is removed before the new one is added, so repeated
                     // runs do not stack observers from this toolbar.
                     MenuHighlightObserver previous = toolbar.m0;
                     if(previous != null) {
                        observers.remove(previous);
                     }

                     MenuHighlightObserver observer = new MenuHighlightObserver();
                     observer.iconPair = menuItem;
                     observer.controller = controller;
                     observer.toolbar = toolbar;
                     toolbar.m0 = observer;
                     observers.add(observer);
                  }
               }
            }

            HistogramRecorder.recordEnumerated(5, 7, "CustomTabs.AdaptiveToolbarButton.HiddenReason");
         } else {
            // The data is bound with the model's current IS_HIGHLIGHTED value.
            coordinator.mAdaptiveButtonActionHandler.bind(buttonData, model.h(AdaptiveButtonProperties.IS_HIGHLIGHTED));
            int color = toolbar.m0().getColor();
            int colorScheme = toolbar.W;
            if(coordinator.mAdaptiveButtonActionHandler != null) {
               // The tint comes from m0()'s color, and the third argument is true only when W
               // equals 2; the result goes to the handler's ICON_TINT, and W is passed on as the
               // color scheme.
               int tint = TintResolver.resolveTint(coordinator.mContext, color, colorScheme == 2, true);
               coordinator.mAdaptiveButtonActionHandler.mediator.model.o(ButtonIconProperties.ICON_TINT, tint);
               coordinator.mAdaptiveButtonActionHandler.applyColorScheme(colorScheme);
            }

            LayerDrawable background = (LayerDrawable)toolbar.findViewById(2130774177).getBackground();
            int height = toolbar.getResources().getDimensionPixelSize(R.dimen.adaptive_button_background_height);
            int inset = toolbar.getResources().getDimensionPixelSize(R.dimen.adaptive_button_background_inset);
            // Only layer 0 is resized: it gets a fixed height and equal start and end insets, with
            // zero top and bottom insets.
            background.setLayerHeight(0, height);
            background.setLayerInset(0, inset, 0, inset, 0);
            HistogramRecorder.recordEnumerated(variant, 17, "CustomTabs.AdaptiveToolbarButton.Shown");
         }
      }

   }
}
