#!/usr/bin/env python3
"""Replacement for the Instagram profile the social feed reads (outside server, not to be had here).

Listens on 127.0.0.1:18082, the port of the app's api_value_instagram_url:
  GET /examplefest/?__a=1[&max_id=CURSOR]  the profile JSON that Profile, User, Media, Node and
      PageInfo read, one page of posts after CURSOR (the id of the last post of the previous page)
  GET /images/NAME                         the images the posts name, from stubs/images
Posts come from stubs/instagram_posts.json. Run: python3 stubs/instagram_server.py
"""
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PORT = 18082
PAGE_SIZE = 4
HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "instagram_posts.json"), encoding="utf-8") as posts_file:
    PROFILE = json.load(posts_file)


def profile_page(cursor, host):
    posts = PROFILE["posts"]
    ids = [post["id"] for post in posts]
    start = ids.index(cursor) + 1 if cursor in ids else 0
    page = posts[start:start + PAGE_SIZE]
    edges = []
    for post in page:
        node = {"id": post["id"], "display_url": "http://%s/images/%s" % (host, post["image"]) if post.get("image") else None,
                "edge_media_to_caption": {"edges": [{"node": {"text": post["caption"]}}] if post.get("caption") else []}}
        edges.append({"node": node})
    media = {"count": len(posts), "edges": edges,
             "page_info": {"has_next_page": start + PAGE_SIZE < len(posts), "end_cursor": page[-1]["id"] if page else cursor}}
    return {"graphql": {"user": {"username": PROFILE["username"], "edge_owner_to_timeline_media": media}}}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        if url.path == "/%s/" % PROFILE["username"] and query.get("__a") == ["1"]:
            body = json.dumps(profile_page(query.get("max_id", [None])[0], self.headers["Host"]), ensure_ascii=False)
            self.send(200, "application/json; charset=utf-8", body.encode("utf-8"))
        elif url.path.startswith("/images/") and os.path.isfile(os.path.join(HERE, "images", os.path.basename(url.path))):
            with open(os.path.join(HERE, "images", os.path.basename(url.path)), "rb") as image:
                self.send(200, "image/png", image.read())
        else:
            self.send(404, "text/plain", b"not found")

    def send(self, status, content_type, data):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
