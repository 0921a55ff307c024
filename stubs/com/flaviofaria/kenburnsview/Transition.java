package com.flaviofaria.kenburnsview;

/** Stand-in for one KenBurnsView transition. */
public class Transition {
}
