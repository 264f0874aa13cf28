/*
 * Wraps one post from a JSON edges list and flattens its nested structure. getId, getDisplaySrc
 * and getCaption each reach through the inner node. The caption path runs from node to
 * edge_media_to_caption, then its first edge, that edge's node, and finally text. Every step
 * checks for null, so a missing object at any level yields null instead of an exception.
 */
package com.norvivex.model.retrofit.instagram;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Node {
    @SerializedName("node")
    private NodeInner node;

    public String getId() {
        return node != null ? node.getId() : null;
    }

    public String getDisplaySrc() {
        return node != null ? node.getDisplaySrc() : null;
    }

    public String getCaption() {
        return node != null ? node.getCaption() : null;
    }

    private class NodeInner {
        @SerializedName("id")
        private String id;
        @SerializedName("display_url")
        private String displaySrc;
        @SerializedName("edge_media_to_caption")
        private EdgeMediaToCaption edgeMediaToCaption;

        String getCaption() {
            return edgeMediaToCaption != null ? edgeMediaToCaption.getCaption() : null;
        }
        String getDisplaySrc() {
            return displaySrc;
        }

        String getId() {
            return id;
        }

        private class EdgeMediaToCaption {
            @SerializedName("edges")
            private List<Edge> edges;

            String getCaption() {
                // Only the first caption edge counts. With two edges, the first one's text is
                // returned; with an empty or missing list, the caption is null.
                return edges != null && !edges.isEmpty() ? edges.get(0).getCaption() : null;
            }

            private class Edge {
                @SerializedName("node")
                private TextNode node;

                String getCaption() {
                    return node != null ? node.getCaption() : null;
                }

                private class TextNode {
                    @SerializedName("text")
                    private String caption;

                    String getCaption() {
                        return caption;
                    }
                }
            }
        }
    }
}
