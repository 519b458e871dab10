/*
 * Three animation identifiers with consecutive values from 0x7f01001c to 0x7f01001e, stored in
 * non-final fields.
 */
package app.firstvisit.resources;

public final class FirstVisitAnimations
{
	public static int firstvisit_fade_out = 0x7f01001c;
	public static int firstvisit_slide_in = 0x7f01001d;
	public static int firstvisit_slide_out = 0x7f01001e;
}
