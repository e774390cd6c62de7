/*
 * Scope annotation for the fragment component, retained at runtime.
 */
package com.obvador.zg.base.fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
