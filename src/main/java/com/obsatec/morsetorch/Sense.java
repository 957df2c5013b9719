package com.obsatec.morsetorch;

// Whether to listen for sound or for light.
public /* final */ enum Sense { SOUND, LIGHT; }
