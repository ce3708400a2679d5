// Stand-in for the maker's ad SDK (com.viterbi.basecore): the keys of the ad places.
package com.viterbi.basecore;

public final class CoreKeys {
    public static final String HOME = "home";
    public static final String MINE = "mine";
    public static final String TWO_MAIN = "two_main";
    public static final String THREE_MAIN = "three_main";

    private CoreKeys() {
    }
}
