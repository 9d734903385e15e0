/*
 * Pair of callbacks, each given the MaterialShowcaseView concerned, for when it is displayed or
 * dismissed.
 */
package com.veldevo.online.legacy.util.helpers.show_case;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
