package com.obsatec.morsetorch;

// The app's pages.
public /* final */ enum Page { HOME, SETTINGS, CHART, LISTEN; }
