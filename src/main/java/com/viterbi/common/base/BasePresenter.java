package com.viterbi.common.base;

/**
 * Marker type of a screen's presenter.
 */
public interface BasePresenter {
}
