// Stand-in for Mojang's data fixer (not the real library): only the type that a feature's config factory takes.
package com.mojang.datafixers;

public class Dynamic<T> {
}
