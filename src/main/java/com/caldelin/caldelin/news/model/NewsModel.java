/*
 * Holds one news post as filled by Gson, which maps JSON keys onto these field names, together
 * with its tags and comments. It also offers two derived views of the data: a date converted
 * through `CalenderGenerator`, and a body with self-closing image tags removed.
 */
package com.caldelin.caldelin.news.model;

import com.caldelin.caldelin.client.CalenderGenerator;

import java.util.ArrayList;

public class NewsModel {

    int post_id;
    /**
     * Defaults to empty strings, so a post missing any of these keys still returns non-null
     * values.
     */
    String title = "", body = "", excerpt = "", date = "", image_media_url = "",link="";
    ArrayList<Tag> tags = new ArrayList<>();
    ArrayList<Comment> comments = new ArrayList<>();

    public int getPostId() {
        return post_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getDate() {
        return date;
    }

    public String getImage_media_url() {
        return image_media_url;
    }

    public String getLink() {
        return link;
    }

    /**
     * Reads the part before 'T' as year-month-day, so an input of the form YYYY-MM-DDThh:mm:ss
     * yields three integers for the converter. A non-empty date without 'T' makes substring throw.
     */
    public String getDatePersianFormat() {
        if (date.length() > 0) {
            String cutDate = date.substring(0, date.indexOf('T'));
            String[] separatedDate = cutDate.split("-");
            int year = Integer.parseInt(separatedDate[0]);
            int month = Integer.parseInt(separatedDate[1]);
            int day = Integer.parseInt(separatedDate[2]);
            return CalenderGenerator.gtToPersianDate(year, month, day);

        }
        return "";
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    // Strips self-closing <img .../> tags from the body
    public String getCleanBody(){
        String resultBody=body;
        // Always works on the first remaining "<img"; for "a<img src=x/>b" it removes "<img
        // src=x/>" and yields "ab".
        while (resultBody.indexOf("<img")>=0){
            int leftIndex = resultBody.indexOf("<img");
            int rightIndex = resultBody.indexOf("/>", leftIndex);
            // Stops on an unclosed "<img" so the loop cannot spin forever; any image tags after it
            // are then left in place.
            if (rightIndex < 0) break;
           String removed = resultBody.substring(leftIndex, rightIndex + 2);
           // `replace` drops every identical copy of the matched tag at once, not just the first.
           resultBody=resultBody.replace(removed,"");
        }
return resultBody;
    }

    public class Tag {
        int tag_id;
        String name, link;
        int count;

        public int getTagId() {
            return tag_id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getLink() {
            return link;
        }
    }

    public class Comment {
        int comment_id, post_id, parent_id;
        String date, body, link, author_name;

        public int getCommentId() {
            return comment_id;
        }

        public int getPostId() {
            return post_id;
        }

        public int getParentId() {
            return parent_id;
        }

        public String getBody() {
            return body;
        }

        public String getLink() {
            return link;
        }

        public String getAuthor_name() {
            return author_name;
        }

        /**
         * Uses the same parsing as the outer method, but this `date` has no default, so Gson must
         * have filled it.
         */
        public String getDatePersianFormat() {
            if (date.length() > 0) {
                String cutDate = date.substring(0, date.indexOf('T'));
                String[] separatedDate = cutDate.split("-");
                int year = Integer.parseInt(separatedDate[0]);
                int month = Integer.parseInt(separatedDate[1]);
                int day = Integer.parseInt(separatedDate[2]);
                return CalenderGenerator.gtToPersianDate(year, month, day);

            }
            return "";
        }
    }
}
