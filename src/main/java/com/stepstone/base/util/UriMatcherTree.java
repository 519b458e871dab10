package com.stepstone.base.util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree of URI segments: the root's children are authorities, and each level below matches one path
 * segment.
 */
public class UriMatcherTree {
    private static final int NO_MATCH = -1;
    private static final int EXACT = 0;
    private static final int NUMBER = 1;
    private static final int TEXT = 2;

    private final SCUriUtil uriUtil = new SCUriUtil();
    private int mCode;
    private int mWhich;
    private ArrayList<UriMatcherTree> mChildren;
    private String mText;

    /**
     * Creates the root node of the URI tree.
     *
     * @param code the code to match for the root URI
     */
    public UriMatcherTree(int code) {
        // The root node doesn't have a parent and has NO_MATCH as it's match type.
        mCode = code;
        // -1 is none of EXACT, NUMBER or TEXT. The root is never compared as a child, only
        // returned when a URI has no authority and no path.
        mWhich = -1;
        mChildren = new ArrayList<UriMatcherTree>();
        mText = null;
    }

    // Private constructor, for children
    private UriMatcherTree() {
        // New nodes return NO_MATCH unless a registered pattern ends at them, so a prefix of a
        // pattern does not match.
        mCode = NO_MATCH;
        mWhich = -1;
        mChildren = new ArrayList<UriMatcherTree>();
        mText = null;
    }

    /**
     * Add a URI to match, and the code to return when this URI is
     * matched. URI nodes may be exact match string, the token "*"
     * which matches any text, or the token "#" which matches only
     * numbers.
     * <p>
     * As an example, for the URIs "content://com.example.app/table1" and
     * "content://com.example.app/table2/dir1", the following code will work.
     * <p>
     * <pre class="prettyprint">
     *      addURI(&quot;com.example.app&quot;, &quot;table1&quot;, 1); 
     *      addURI(&quot;com.example.app&quot;, &quot;table2/dir1&quot;, 2); 
     * </pre>
     * <p>
     * <p>The order you add URIs is very important.  If you register
     * "content://com.example.app/table/item/#" before
     * "content://com.example.app/table/item", content://com.example.app/table/item
     * will never be matched, because it will match the first pattern
     * with '#' being any number.</p>
     *
     * @param code      the code to return for this URI.  Must be non negative.
     * @param authority the authority to match
     * @param path      the path to match. * may be used as a wild card for
     *                  any text, and # may be used as a wild card for numbers.
     */
    public void addURI(String authority, String path, int code) {
        // Zero is accepted; only negatives are rejected, because -1 is the no-match result.
        if (code < 0) {
            throw new IllegalArgumentException("code " + code
                    + " is invalid: it must be positive");
        }

        String[] tokens = null;
        if (path != null) {
            int start = 0;
            int length = path.length();
            // A leading slash is dropped, so "/a/b" and "a/b" give the same tokens. An empty path
            // gives one empty token, and a trailing slash adds none.
            if (length > 0 && path.charAt(0) == '/') {
                start = 1;
            }
            tokens = path.substring(start).split("/");
        }
        int numTokens = tokens != null ? tokens.length : 0;

        UriMatcherTree node = this;
        // Step -1 handles the authority as the first tree level, before any path token.
        for (int i = -1; i < numTokens; i++) {
            String token = (i < 0) ? authority : tokens[i];
            ArrayList<UriMatcherTree> children = node.mChildren;
            int numChildren = children.size();
            UriMatcherTree child;
            int j;
            for (j = 0; j < numChildren; ++j) {
                child = children.get(j);
                // Children are found by their literal text, "#" and "*" included, so registering
                // the same pattern twice reuses its nodes.
                if (token.equals(child.mText)) {
                    node = child;
                    break;
                }
            }
            if (j == numChildren) {
                // Child not found, create it
                child = new UriMatcherTree();
                if (token.equals("#")) {
                    child.mWhich = NUMBER;
                } else if (token.equals("*")) {
                    child.mWhich = TEXT;
                } else {
                    child.mWhich = EXACT;
                }
                child.mText = token;
                node.mChildren.add(child);
                node = child;
            }
        }
        // The last registration of an identical pattern wins.
        node.mCode = code;
    }

    /**
     * Try to match against the path in a url.
     *
     * @param uri      The url whose path we will match against.
     * @return The code for the matched node (added using addURI),
     * or -1 if there is no matched node.
     */
    public int match(Uri uri) {
        final List<String> pathSegments = uriUtil.getPathSegments(uri); // the list of path segments
        final int li = pathSegments.size();

        // if (li == 0), don't return. Need to also check for the authority.

        if ((li == 0) && (uri.getAuthority() == null)) {
            return mCode;
        }

        UriMatcherTree node = this;

        // jump through each segment in the
        // tree below this
        for (int i = -1; i < li; i++) {
            final String u = i < 0 ? uri.getAuthority() : pathSegments.get(i);
            final ArrayList<UriMatcherTree> list = node.mChildren;
            if (list == null) break;
            node = null;
            final int lj = list.size();
            // Children are tried in insertion order and the first match wins, so an earlier
            // wildcard shadows a later exact sibling.
            for (int j = 0; j < lj; j++) {
                UriMatcherTree n = list.get(j);
                which_switch:
                switch (n.mWhich) {
                    case EXACT: {
                        if (n.mText.equals(u)) {
                            node = n;
                        }
                        break;
                    }
                    case TEXT: { // match anything
                        node = n;
                        break;
                    }
                    case NUMBER: { // match number
                        // Only ASCII digits count, with no sign. An empty segment contains no
                        // non-digit and so matches "#".
                        final int lk = u.length();
                        for (int k = 0; k < lk; ++k) {
                            final char c = u.charAt(k);
                            if (c < '0' || c > '9') {
                                // not a number: try the next child
                                break which_switch;
                            }
                        }
                        node = n;
                        break;
                    }
                }
                if (node != null) {
                    break;
                }
            }
            // Any segment without a matching child ends the match at once.
            if (node == null) {
                return -1;
            }
        }
        // Ending on a node that no pattern ends at returns its NO_MATCH code.
        return node.mCode;
    }
}
