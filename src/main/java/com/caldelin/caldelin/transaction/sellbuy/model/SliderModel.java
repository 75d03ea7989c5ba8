/*
 * A standalone slider entry with the same fields and getters as ResponsHomeModel.Slider. As a
 * top-level class, its instances need no enclosing response object. PojoModel keeps a list of
 * these.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

public class SliderModel {

        /**
         * The fields are package-private with no setters, so only same-package code or reflection
         * sets them. Unset ones stay 0 or null.
         */
        int id  ;
        String img ;
        String link ;
        int mobile_display ;
        String title ;
        String content ;
        int web_display ;
        String image_xs ;
        String image_sm ;
        String image_md ;
        String image_lg ;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage_xs() {
            return image_xs;
        }

        public String getImage_sm() {
            return image_sm;
        }

        public String getImage_md() {
            return image_md;
        }

        public String getImage_lg() {
            return image_lg;
        }

        public String getLink() {
            return link;
        }

        public int getMobile_display() {
            return mobile_display;
        }

        public int getWeb_display() {
            return web_display;
        }
}
