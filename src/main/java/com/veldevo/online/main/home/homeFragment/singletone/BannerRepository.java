/*
 * Holds one in-memory show flag per Base instance. getShow returns whatever setShow last wrote, or
 * false before any write.
 */
package com.veldevo.online.main.home.homeFragment.singletone;

public interface BannerRepository {

    boolean getShow();
    void setShow(boolean value);

    final class Base implements BannerRepository{

        private boolean isShow;


        @Override
        public boolean getShow() {
            return isShow;
        }

        @Override
        public void setShow(boolean isShow) {
            this.isShow = isShow;
        }
    }
}
