/*
 * Holds a query-selection result of two lists, Query and SubQuery, plus message strings and a
 * string status, all stored and returned unchanged with no null checks. Query and SubQuery are
 * inner classes, so each is created through, and keeps a reference to, an enclosing SelectQuery. A
 * SubQuery carries a queryId string, but nothing here links it to any Query id. All three types
 * are Serializable and render themselves through toString in a "ClassPojo [...]" form.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;


import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Java serialization of this object also writes both lists and every element in them, so each
 * element has to be Serializable, which Query and SubQuery are.
 */
public final class SelectQuery implements Serializable {
    private ArrayList<Query> query;
    private ArrayList<SubQuery> subQuery;
    private String message;
    private String messageHindi;
    /**
     * A String rather than a boolean, so callers compare text, and it is null until set.
     */
    private String status;

    public SelectQuery() {
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    /**
     * Returns the held list itself; changes made through it change this object.
     */
    public final ArrayList<Query> getQuery() {
        return this.query;
    }

    public final String getStatus() {
        return this.status;
    }

    public final ArrayList<SubQuery> getSubQuery() {
        return this.subQuery;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }

    public final void setMessageHindi(final String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setQuery(final ArrayList<Query> query) {
        this.query = query;
    }

    public final void setStatus(final String status) {
        this.status = status;
    }

    public final void setSubQuery(final ArrayList<SubQuery> subQuery) {
        this.subQuery = subQuery;
    }

    @Override public String toString() {
        // Fields are written in a fixed order that differs from their declaration order. For
        // example, messageHindi null, an empty query list, message "ok", subQuery null and status
        // "1" give "ClassPojo [messageHindi = null, query = [], message = ok, subQuery = null,
        // status = 1]".
        final StringBuilder builder = new StringBuilder("ClassPojo [messageHindi = ");
        // The Object cast selects append(Object), which writes "null" for a null field instead of
        // failing.
        builder.append((Object) this.messageHindi);
        builder.append(", query = ");
        // A list prints through ArrayList.toString, which calls each element's toString, so nested
        // entries appear inside brackets.
        builder.append(this.query);
        builder.append(", message = ");
        builder.append((Object) this.message);
        builder.append(", subQuery = ");
        builder.append(this.subQuery);
        builder.append(", status = ");
        builder.append((Object) this.status);
        builder.append(']');
        return builder.toString();
    }

    /**
     * Has a hidden reference to its enclosing SelectQuery, so serializing a Query on its own also
     * writes that SelectQuery.
     */
    public final class Query implements Serializable {
        private String Title;
        private String id;

        public Query() {
            Intrinsics.checkNotNullParameter(SelectQuery.this, "this$0");
        }

        public final String getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.Title;
        }

        public final void setId(final String id) {
            this.id = id;
        }

        public final void setTitle(final String title) {
            this.Title = title;
        }

        @Override public String toString() {
            // For example, Title "Movies" and id "3" yield "ClassPojo [Title = Movies, id = 3]".
            final StringBuilder builder = new StringBuilder("ClassPojo [Title = ");
            builder.append((Object) this.Title);
            builder.append(", id = ");
            builder.append((Object) this.id);
            builder.append(']');
            return builder.toString();
        }
    }

    /**
     * Same shape as Query plus queryId, and it likewise carries its enclosing SelectQuery into
     * serialization.
     */
    public final class SubQuery implements Serializable {
        private String Title;
        private String id;
        private String queryId;

        public SubQuery() {
            Intrinsics.checkNotNullParameter(SelectQuery.this, "this$0");
        }

        public final String getId() {
            return this.id;
        }

        public final String getQueryId() {
            return this.queryId;
        }

        public final String getTitle() {
            return this.Title;
        }

        public final void setId(final String id) {
            this.id = id;
        }

        public final void setQueryId(final String queryId) {
            this.queryId = queryId;
        }

        public final void setTitle(final String title) {
            this.Title = title;
        }

        @Override public String toString() {
            // For example, Title "Action", id "7" and queryId "3" yield "ClassPojo [Title =
            // Action, id = 7, queryId = 3]".
            final StringBuilder builder = new StringBuilder("ClassPojo [Title = ");
            builder.append((Object) this.Title);
            builder.append(", id = ");
            builder.append((Object) this.id);
            builder.append(", queryId = ");
            builder.append((Object) this.queryId);
            builder.append(']');
            return builder.toString();
        }
    }
}
