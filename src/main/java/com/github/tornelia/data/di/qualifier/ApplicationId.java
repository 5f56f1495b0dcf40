/*
 * Dagger qualifier for methods, parameters and fields; with no @Retention it is kept only in class
 * files.
 */
package com.github.tornelia.data.di.qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({
    ElementType.METHOD,
    ElementType.PARAMETER,
    ElementType.FIELD
})
public @interface ApplicationId {
}
