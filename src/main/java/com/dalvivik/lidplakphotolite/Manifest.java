package com.dalvivik.lidplakphotolite;

/** 
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Generated permission name constant, holding the string exactly as declared.
         */
        public static final String MAPS_RECEIVE="com.example.googlenewmap.permission.MAPS_RECEIVE";
    }
}
