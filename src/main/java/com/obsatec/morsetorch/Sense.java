package com.obsatec.morsetorch;

// Whether to listen for sound or for light.
public enum Sense { SOUND, LIGHT; }
