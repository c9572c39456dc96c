/*
 * On its first call, getListCountry builds one shared map from each three-digit prefix number to a
 * country or region name. It fills inclusive ranges one key at a time, then returns that same map
 * on every later call. A lookup is a plain map get by an integer prefix, so a prefix written as
 * "400" must first become the int 400. Any key without an entry gives null. The method is
 * synchronized, so two first calls cannot both build the map.
 */
package com.ralderex.qrcode.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * GS1 company prefixes: the first three digits of an EAN/UPC code name the country of the GS1
 * member organisation that issued it. A prefix that is not listed (or -1) gives null.
 */
public class Country {
    /**
     * This is null until the first getListCountry call. After that it is the single map handed to
     * every caller.
     */
    private static Map<Integer, String> listCountry;

    public static synchronized Map<Integer, String> getListCountry() {
        // The null check and the fill both happen under the class lock, so the map is filled at
        // most once.
        if (listCountry == null) {
            listCountry = new HashMap<>();
            // Each range includes both ends: put(0, 19, ...) adds the 20 keys 0 through 19, and a
            // one-number range such as put(380, 380, ...) adds a single key.
            put(0, 19, "USA");
            put(30, 39, "USA");
            // Gaps between ranges, such as 20 to 29 or 40 to 49, stay unmapped and look up as
            // null.
            put(50, 59, "Coupons");
            put(60, 139, "USA");
            put(300, 379, "France");
            put(380, 380, "Bulgaria");
            put(383, 383, "Slovenia");
            put(385, 385, "Croatia");
            put(387, 387, "Bosnia and Herzegovina");
            put(389, 389, "Montenegro");
            // No two ranges overlap, so the order of these calls does not change the map; if two
            // did overlap, the later put would win. For example, a code starting 4601 has prefix
            // 460 and gives Russia, while 4410 gives 441 and null.
            put(400, 440, "Germany");
            put(450, 459, "Japan");
            put(460, 469, "Russia");
            put(470, 470, "Kyrgyzstan");
            put(471, 471, "Taiwan");
            put(474, 474, "Estonia");
            put(475, 475, "Latvia");
            put(476, 476, "Azerbaijan");
            put(477, 477, "Lithuania");
            put(478, 478, "Uzbekistan");
            put(479, 479, "Sri Lanka");
            put(480, 480, "Philippines");
            put(481, 481, "Belarus");
            put(482, 482, "Ukraine");
            put(484, 484, "Moldova");
            put(485, 485, "Armenia");
            put(486, 486, "Georgia");
            put(487, 487, "Kazakhstan");
            put(488, 488, "Tajikistan");
            put(489, 489, "Hong Kong");
            put(490, 499, "Japan");
            put(500, 509, "UK");
            put(520, 521, "Greece");
            put(528, 528, "Lebanon");
            put(529, 529, "Cyprus");
            put(530, 530, "Albania");
            put(531, 531, "North Macedonia");
            put(535, 535, "Malta");
            put(539, 539, "Ireland");
            put(540, 549, "Belgium");
            put(560, 560, "Portugal");
            put(569, 569, "Iceland");
            put(570, 579, "Denmark");
            put(590, 590, "Poland");
            put(594, 594, "Romania");
            put(599, 599, "Hungary");
            put(600, 601, "South Africa");
            put(603, 603, "Ghana");
            put(604, 604, "Senegal");
            put(608, 608, "Bahrain");
            put(609, 609, "Mauritius");
            put(611, 611, "Morocco");
            put(613, 613, "Algeria");
            put(615, 615, "Nigeria");
            put(616, 616, "Kenya");
            put(618, 618, "Ivory Coast");
            put(619, 619, "Tunisia");
            put(620, 620, "Tanzania");
            put(621, 621, "Syria");
            put(622, 622, "Egypt");
            put(623, 623, "Brunei");
            put(624, 624, "Libya");
            put(625, 625, "Jordan");
            put(626, 626, "Iran");
            put(627, 627, "Kuwait");
            put(628, 628, "Saudi Arabia");
            put(629, 629, "United Arab Emirates");
            put(640, 649, "Finland");
            put(690, 699, "China");
            put(700, 709, "Norway");
            put(729, 729, "Israel");
            put(730, 739, "Sweden");
            put(740, 740, "Guatemala");
            put(741, 741, "El Salvador");
            put(742, 742, "Honduras");
            put(743, 743, "Nicaragua");
            put(744, 744, "Costa Rica");
            put(745, 745, "Panama");
            put(746, 746, "Dominican Republic");
            put(750, 750, "Mexico");
            put(754, 755, "Canada");
            put(759, 759, "Venezuela");
            put(760, 769, "Switzerland");
            put(770, 771, "Colombia");
            put(773, 773, "Uruguay");
            put(775, 775, "Peru");
            put(777, 777, "Bolivia");
            put(778, 779, "Argentina");
            put(780, 780, "Chile");
            put(784, 784, "Paraguay");
            put(786, 786, "Ecuador");
            put(789, 790, "Brazil");
            put(800, 839, "Italy");
            put(840, 849, "Spain");
            put(850, 850, "Cuba");
            put(858, 858, "Slovakia");
            put(859, 859, "Czech Republic");
            put(860, 860, "Serbia");
            put(865, 865, "Mongolia");
            put(867, 867, "North Korea");
            put(868, 869, "Turkey");
            put(870, 879, "Netherlands");
            put(880, 880, "South Korea");
            put(884, 884, "Cambodia");
            put(885, 885, "Thailand");
            put(888, 888, "Singapore");
            put(890, 890, "India");
            put(893, 893, "Vietnam");
            put(896, 896, "Pakistan");
            put(899, 899, "Indonesia");
            put(900, 919, "Austria");
            put(930, 939, "Australia");
            put(940, 949, "New Zealand");
            put(955, 955, "Malaysia");
            // No range goes past 958, so any prefix from 959 to 999 gives null.
            put(958, 958, "Macau");
        }
        // Every call returns this same instance, not a copy.
        return listCountry;
    }

    /**
     * Writes one entry for each integer from from to to, inclusive; if from is greater than to,
     * nothing is added. It needs listCountry to be non-null, so it is only called while the map is
     * being built.
     */
    private static void put(int from, int to, String country) {
        for (int i = from; i <= to; i++) {
            listCountry.put(i, country);
        }
    }
}
