package com.obsatec.morsetorch;

// The app's pages.
public enum Page { HOME, SETTINGS, CHART, LISTEN; }
