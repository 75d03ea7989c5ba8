package com.caldelin.caldelin.menu.faq.model;

/**
 * One question of core/faq with its answer (HTML allowed).
 */
public class FAQModel {
    int id;
    String question;
    String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
