#!/usr/bin/env python3
"""Gitea stand-in: a plain local replacement for the Gitea server that Pellavo signs in with.

It is not Gitea. It serves only what the app calls, on 127.0.0.1:
  GET  /login/oauth/authorize     no login page: redirects to redirect_uri with a fresh single-use
                                  code and the request's state; remembers code_challenge and
                                  redirect_uri for that code
  POST /login/oauth/access_token  grant_type=authorization_code (known unused code, same
                                  redirect_uri, code_verifier matching the S256 challenge) or
                                  grant_type=refresh_token (known refresh token, then replaced);
                                  JSON access_token, refresh_token, expires_in
  GET  /api/v1/user               the one account, for a valid unexpired bearer token; else 401
  GET  /avatar.png                the account's avatar image

Usage: python3 stubs/gitea_standin.py [--port 3000] [--expires-in 3600]
Every request is logged on standard error.
"""
import argparse
import base64
import hashlib
import json
import secrets
import struct
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlencode, urlsplit, urlunsplit

codes = {}  # code -> {"challenge", "method", "redirect_uri"}
access_tokens = {}  # token -> expiry (epoch seconds)
refresh_tokens = set()


def avatar_png(size=64, rgb=(0x60, 0x99, 0x26)):
    """A plain square of one colour, encoded as PNG."""
    row = b"\x00" + bytes(rgb) * size
    raw = row * size

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    header = struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")


AVATAR = avatar_png()


def s256(verifier):
    digest = hashlib.sha256(verifier.encode("ascii")).digest()
    return base64.urlsafe_b64encode(digest).rstrip(b"=").decode("ascii")


class Handler(BaseHTTPRequestHandler):
    server_version = "GiteaStandIn/1"

    def send(self, status, body, content_type="application/json", headers=()):
        data = json.dumps(body).encode() if content_type == "application/json" else body
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(data)

    def fail(self, status, error, description):
        self.send(status, {"error": error, "error_description": description})

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/login/oauth/authorize":
            self.authorize(parse_qs(url.query))
        elif url.path == "/api/v1/user":
            self.user()
        elif url.path == "/avatar.png":
            self.send(200, AVATAR, "image/png")
        else:
            self.fail(404, "not_found", url.path)

    def do_POST(self):
        if urlsplit(self.path).path != "/login/oauth/access_token":
            return self.fail(404, "not_found", self.path)
        length = int(self.headers.get("Content-Length", "0"))
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode()).items()}
        grant = form.get("grant_type")
        if grant == "authorization_code":
            entry = codes.pop(form.get("code", ""), None)
            if entry is None:
                return self.fail(400, "invalid_grant", "unknown or used code")
            if form.get("redirect_uri") != entry["redirect_uri"]:
                return self.fail(400, "invalid_grant", "redirect_uri does not match")
            if entry["method"] != "S256" or s256(form.get("code_verifier", "")) != entry["challenge"]:
                return self.fail(400, "invalid_grant", "code_verifier does not match the challenge")
        elif grant == "refresh_token":
            token = form.get("refresh_token", "")
            if token not in refresh_tokens:
                return self.fail(400, "invalid_grant", "unknown refresh token")
            refresh_tokens.discard(token)
        else:
            return self.fail(400, "unsupported_grant_type", str(grant))
        self.send(200, self.issue_tokens())

    def authorize(self, query):
        params = {k: v[0] for k, v in query.items()}
        redirect_uri = params.get("redirect_uri")
        if not redirect_uri or params.get("response_type") != "code" or not params.get("code_challenge"):
            return self.fail(400, "invalid_request", "redirect_uri, response_type=code and code_challenge are required")
        code = secrets.token_urlsafe(24)
        codes[code] = {
            "challenge": params["code_challenge"],
            "method": params.get("code_challenge_method", "plain"),
            "redirect_uri": redirect_uri,
        }
        target = urlsplit(redirect_uri)
        extra = urlencode({"code": code, "state": params.get("state", "")})
        query_string = f"{target.query}&{extra}" if target.query else extra
        location = urlunsplit((target.scheme, target.netloc, target.path, query_string, ""))
        self.send(302, b"", "text/plain", [("Location", location)])

    def issue_tokens(self):
        access, refresh = secrets.token_urlsafe(32), secrets.token_urlsafe(32)
        access_tokens[access] = time.time() + self.server.expires_in
        refresh_tokens.add(refresh)
        return {"access_token": access, "token_type": "bearer", "refresh_token": refresh, "expires_in": self.server.expires_in}

    def user(self):
        header = self.headers.get("Authorization", "")
        token = header[len("Bearer "):] if header.startswith("Bearer ") else ""
        if access_tokens.get(token, 0) <= time.time():
            return self.send(401, {"message": "token is required"})
        base = f"http://{self.headers.get('Host')}"
        self.send(200, {
            "id": 1, "login": "standin", "login_name": "", "full_name": "Stand-in User",
            "email": "standin@localhost", "avatar_url": f"{base}/avatar.png", "language": "en-US",
            "is_admin": False, "last_login": "2026-01-01T00:00:00Z", "created": "2026-01-01T00:00:00Z",
            "restricted": False, "active": True, "prohibit_login": False, "location": "", "website": "",
            "description": "", "visibility": "public", "followers_count": 0, "following_count": 0,
            "starred_repos_count": 0, "username": "standin",
        })


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=3000)
    parser.add_argument("--expires-in", type=int, default=3600, help="access token lifetime in seconds")
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.expires_in = args.expires_in
    print(f"Gitea stand-in on http://127.0.0.1:{args.port} (tokens last {args.expires_in} s)", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
