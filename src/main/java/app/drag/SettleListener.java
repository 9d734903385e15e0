/*
 * Keeps the layout's per-index animator slot in step with a settle animation: it is set on start
 * so a new drag can end it, and cleared on end.
 */
package app.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public final class SettleListener extends AnimatorListenerAdapter {
	public final ObjectAnimator animator;
	public final SettleAnimationStarter owner;

	public SettleListener(SettleAnimationStarter settleAnimationStarter, ObjectAnimator objectAnimator) {
		owner = settleAnimationStarter;
		animator = objectAnimator;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// onAnimationEnd also runs after cancel() or end(), so the slot is cleared either way.
		SettleAnimationStarter starter = owner;
		starter.layout.c.get(starter.index).animator = null;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		SettleAnimationStarter starter = owner;
		starter.layout.c.get(starter.index).animator = this.animator;
	}
}
