package com.ZenbeLio.views;

/**
 * The points of the last stroke, shown under it.
 */
public class Score extends ShowTime {
}
