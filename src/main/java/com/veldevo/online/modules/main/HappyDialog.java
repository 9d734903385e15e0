/*
 * Shows a birthday animation dialog when the stored user's birth date contains today's month and
 * day. The constructor does all the work: it reads the user data, builds the check string from
 * getTodayAndMonth, and only on a match inflates the layout, builds the dialog and calls show. A
 * listener on the Lottie view cancels the dialog when its animation ends. When there is no match,
 * the dialog field stays null and show does nothing.
 */
package com.veldevo.online.modules.main;

import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.veldevo.online.R;
import com.veldevo.online.legacy.service.model.UserData;
import com.veldevo.online.legacy.service.repository.MySingletonRepository;

import java.util.Calendar;

public final class HappyDialog {
    private Dialog dialog;

    public HappyDialog(Context context, ViewGroup viewGroup) {
        // Stays null when there is no user or no birth date, and the null-safe check below treats
        // that as no match.
        Boolean isSameDate = null;
        MySingletonRepository repository = new MySingletonRepository(context);
        String todayAndMonth = getTodayAndMonth();
        UserData userData = repository.getUserData();
        String date_birth = userData != null ? userData.getDate_birth() : null;

        // Compares the stored birth date with today's month and day
        if (date_birth != null) {
            // The stored birth date is checked for today's MM-dd string, so the
            // dialog depends on the stored format matching that check.
            isSameDate = date_birth.contains(todayAndMonth);
        }


        if (Boolean.TRUE.equals(isSameDate)) {
            View view = LayoutInflater.from(context).inflate(R.layout.heppy_dialog_view, viewGroup, false);
            // This assumes the view with id lottie in this layout is a LottieAnimationView; the
            // cast below throws if it is not.
            View lottieView = view.findViewById(R.id.lottie);
            // Closes the dialog once the animation has finished
            ((LottieAnimationView) lottieView).addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Reads the field when the callback fires, not when the listener is attached,
                    // so it sees the dialog assigned further down.
                    Dialog dialog = HappyDialog.this.dialog;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            // The dialog is assigned before show so that the end-of-animation listener and show
            // itself can find it.
            this.dialog = builder.create();
            show();
        }
    }

    // Returns today's date as MM-dd
    public final String getTodayAndMonth() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so one is added; for example, MONTH 2 and day 5 give
        // "03-05".
        int month = calendar.get(Calendar.MONTH) + 1;

        // Single digits are padded with a leading zero so the result always has the fixed form
        // MM-dd.
        String monthStr = month < 10 ? "0" + month : String.valueOf(month);
        String dayStr = day < 10 ? "0" + day : String.valueOf(day);

        return monthStr + '-' + dayStr;
    }

    public final void show() {
        Window window;
        Window backgroundWindow;
        Window dimWindow;

        // Each step below reads the field again and checks it for null, so calling show while no
        // dialog was built does nothing.
        Dialog dialog = this.dialog;
        if (dialog != null && (dimWindow = dialog.getWindow()) != null) {
            // A dim amount of zero leaves the screen behind the dialog undimmed.
            dimWindow.setDimAmount(0.0f);
        }
        Dialog backgroundDialog = this.dialog;
        if (backgroundDialog != null && (backgroundWindow = backgroundDialog.getWindow()) != null) {
            // A ColorDrawable of color 0 is fully transparent, so only the inflated layout is
            // visible instead of the default dialog frame.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialogToShow = this.dialog;
        if (dialogToShow != null) {
            dialogToShow.show();
        }
    }
}
