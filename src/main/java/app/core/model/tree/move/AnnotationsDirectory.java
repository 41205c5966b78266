/*
 * Holds an int plus three arrays of int pairs as a key compared field by field. equals reduces to
 * compareTo returning zero, and hashCode combines all four fields through HashUtil. The id goes
 * only to the Key superclass and takes no part in comparison or equality here.
 */
package app.core.model.tree.move;

import app.core.model.tree.move.util.CollectionUtil;
import app.core.model.tree.move.util.HashUtil;

public class AnnotationsDirectory extends Unit.ProductViewHolder.Key<AnnotationsDirectory> {
    public int data;
    /**
     * binding, extra and extra2 each hold pairs; comparison reads only indices 0 and 1 of every
     * pair, so each inner array needs at least two ints.
     */
    public int [][] binding;
    public int[][] extra ;
    public int[][] extra2 ;
    public AnnotationsDirectory(int id,int value,int[][] bindingPairs,int[][] extraPairs,int[][] extra2Pairs) {

        super(id);
        data = value;
        binding = bindingPairs;
        extra = extraPairs;
        extra2 = extra2Pairs;
    }
    @Override
    public boolean equals( Object o) {
        if (!(o instanceof AnnotationsDirectory)) {
            return false;
        } else {
            int c = this.compareTo((AnnotationsDirectory)o);
            return c == 0;
        }
    }



    // Orders by data, then by the sizes of the pair arrays, then by the pairs themselves.
    @Override
    public int compareTo(AnnotationsDirectory AuthInfoBuilder) {
        if (this.data != AuthInfoBuilder.data) {
            return CollectionUtil.compareInts(this.data, AuthInfoBuilder.data);
        } else {
            // All three lengths are checked before any pair contents, so a difference in extra
            // length decides the order even when the binding pairs already differ.
            int bindingLength = this.binding.length;
            int extraLength = this.extra.length;
            int extra2Length = this.extra2.length;
            int otherBindingLength = AuthInfoBuilder.binding.length;
            int otherExtraLength = AuthInfoBuilder.extra.length;
            int otherExtra2Length = AuthInfoBuilder.extra2.length;
            if (bindingLength != otherBindingLength) {
                return CollectionUtil.compareSizes(bindingLength, otherBindingLength);
            } else if (extraLength != otherExtraLength) {
                return CollectionUtil.compareSizes(extraLength, otherExtraLength);
            } else if (extra2Length != otherExtra2Length) {
                return CollectionUtil.compareSizes(extra2Length, otherExtra2Length);
            } else {
                // The same pair variable is reassigned for each side, and each section is scanned
                // only after the previous one matched completely.
                int[] pair;
                for(int index = 0; index < bindingLength; ++index) {
                    pair = this.binding[index];
                    int first = pair[0];
                    int second = pair[1];
                    pair = AuthInfoBuilder.binding[index];
                    int otherFirst = pair[0];
                    int otherSecond = pair[1];
                    // Within a pair the first element uses compareInts while the second uses
                    // compareSizes; with pairs {4, 7} and {4, 9} the first elements match, so the
                    // result comes from compareSizes(7, 9).
                    if (first != otherFirst) {
                        return CollectionUtil.compareInts(first, otherFirst);
                    }

                    if (second != otherSecond) {
                        return CollectionUtil.compareSizes(second, otherSecond);
                    }
                }

                // Reached only when every binding pair matched; the extra pairs are walked the
                // same way, first element before second.
                for(int index = 0; index < extraLength; ++index) {
                    pair = this.extra[index];
                    int first = pair[0];
                    int second = pair[1];
                    pair = AuthInfoBuilder.extra[index];
                    int otherFirst = pair[0];
                    int otherSecond = pair[1];
                    if (first != otherFirst) {
                        return CollectionUtil.compareInts(first, otherFirst);
                    }

                    if (second != otherSecond) {
                        return CollectionUtil.compareSizes(second, otherSecond);
                    }
                }

                // The same pass over extra2; if it also finds no difference, the two directories
                // compare as zero and so are equal.
                for(int index = 0; index < extra2Length; ++index) {
                    pair = this.extra2[index];
                    int first = pair[0];
                    int second = pair[1];
                    pair = AuthInfoBuilder.extra2[index];
                    int otherFirst = pair[0];
                    int otherSecond = pair[1];
                    if (first != otherFirst) {
                        return CollectionUtil.compareInts(first, otherFirst);
                    }

                    if (second != otherSecond) {
                        return CollectionUtil.compareSizes(second, otherSecond);
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(data, binding,extra,extra2);
    }
}
