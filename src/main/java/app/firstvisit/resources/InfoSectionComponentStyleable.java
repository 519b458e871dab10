/*
 * An array of four attribute values, with one index field per slot.
 */
package app.firstvisit.resources;

public final class InfoSectionComponentStyleable
{
	public static int[] InfoSectionComponent = { 0x7f04029e,
		0x7f0402ce,
		0x7f0404c6,
		0x7f0405fe
	  };
	/**
	 * Indexes 0 to 3 follow array order; for example, userName = 3 selects 0x7f0405fe.
	 */
	public static int InfoSectionComponent_helloText = 0;
	public static int InfoSectionComponent_infoText = 1;
	public static int InfoSectionComponent_showIllustration = 2;
	public static int InfoSectionComponent_userName = 3;
}
