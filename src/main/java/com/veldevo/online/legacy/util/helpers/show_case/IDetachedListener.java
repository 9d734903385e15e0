/*
 * Single callback that receives a detached MaterialShowcaseView and two unnamed boolean flags.
 */
package com.veldevo.online.legacy.util.helpers.show_case;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public interface IDetachedListener {
    void onShowcaseDetached(MaterialShowcaseView showcaseView, boolean b, boolean b1);
}
