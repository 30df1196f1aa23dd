/*
 * Runnable that, when run, calls notifyObservers on the observable held by the given pager.
 */
package com.brivirel.pimpyourscreen.view;

class PagerRefreshRunnable implements Runnable {

    final CustomScroolViewPager pager;

    PagerRefreshRunnable(CustomScroolViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public void run() {
        pager.observable.notifyObservers();
    }

}
