/*
 * Applies a fixed Android view visibility to a view. Each subclass fixes one View constant, so
 * callers pass a Visibility object instead of a raw int.
 */
package com.veldevo.online.core_ui;

import android.view.View;

public interface Visibility {

    void apply(View view);

    abstract class Abstract implements Visibility {

        /**
         * Set once by the subclass constructor to View.VISIBLE, INVISIBLE or GONE.
         */
        private final int visibility;

        public Abstract(int visibility) {
            this.visibility = visibility;
        }

        @Override
        public void apply(View view) {
            view.setVisibility(visibility);
        }
    }

    final class Visible extends Abstract {
        public Visible() {
            super(View.VISIBLE);
        }
    }

    final class InVisible extends Abstract {
        public InVisible() {
            super(View.INVISIBLE);
        }
    }

    final class Gone extends Abstract {
        public Gone() {
            super(View.GONE);
        }
    }
}
