/*
 * Stand-in for libstlport_shared, the old NDK C++ runtime that the app loads before libNatif.
 * The engine stand-in needs nothing from it: the library only has to load.
 */
