// Stand-in for the Pangle SDK's JProtect annotation (the ad SDK is not served on Maven Central): marks methods for the maker's obfuscator; does nothing.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
public @interface JProtect {
}
